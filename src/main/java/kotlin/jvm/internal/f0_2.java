package kotlin.jvm.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.core.AppContext;

public final class f0_2 {
    /** dp in pixels of this screen. */
    public static int D(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static SharedPreferences I() {
        return AppContext.get().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
    }

    public static long M(SharedPreferences prefs, String key) {
        return prefs.getLong(key, 0L);
    }

    public static String O(SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }

    public static void e0(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void d0(long value, SharedPreferences prefs, String key) {
        prefs.edit().putLong(key, value).apply();
    }
}
