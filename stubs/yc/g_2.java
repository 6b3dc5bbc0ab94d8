// Stands in for the library's shrunk copy of Kotlin's Intrinsics: hands on to kotlin.jvm.internal.Intrinsics.
package yc;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String h0(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
