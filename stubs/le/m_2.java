// Stands in for the library's type-system helpers: the type operations behind StubTypeContext's members.
package le;

import fk.a0_2;
import fk.f1_2;
import fk.j0_2;
import fk.n0_2;
import fk.p_2;
import fk.s0_2;
import fk.v0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class m_2 {
    private static j0_2 simple(Object type) {
        return (j0_2) type;
    }

    private static boolean has(ik.i_2 constructor, int flag) {
        return (((s0_2) constructor).flags & flag) != 0;
    }

    /** An intersection of the listed types. */
    public static f1_2 h0(Object context, ArrayList list) {
        // In this stub, any list, including an empty or one-element list, becomes a new
        // intersection type. The Kotlin library's helper throws on an empty list and returns the
        // single type unchanged for a one-element list.
        return new j0_2(new s0_2(s0_2.INTERSECTION, List.of(), list), List.of(), false);
    }

    public static v0_2 Q(Object context, ik.f_2 type, int index) {
        return P(context, simple(B0(context, type)), index);
    }

    public static int k(Object context, ik.f_2 type) {
        return O0(context, simple(B0(context, type)));
    }

    public static f1_2 C0(Object context, ik.c_2 type) {
        return ((sj.a_2) type).lower;
    }

    public static boolean f0(Object context, ik.j_2 parameter, ik.i_2 constructor) {
        return ((s0_2) constructor).parameters.contains(parameter);
    }

    public static ik.h_2 l(Object context, ik.g_2 type) {
        return simple(type);
    }

    /** The type made definitely not null. */
    public static j0_2 x(Object context, ik.g_2 type) {
        // In this stub, any type that is not already of the definitely-not-null kind gets wrapped,
        // even one that is already not nullable. The Kotlin library's helper returns such a
        // non-nullable class type unchanged instead.
        return type instanceof p_2 ? (p_2) type : new p_2(simple(type));
    }

    public static boolean k0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.CLASS);
    }

    /** Checks that both bounds have one constructor. */
    public static void o(Object context, ik.e_2 type) {
        a0_2 flexible = (a0_2) type;
        if (flexible.lower.constructor != flexible.upper.constructor) {
            throw new IllegalStateException("Flexible bounds of different constructors");
        }
    }

    public static boolean n0(Object context, ik.g_2 type) {
        return simple(type).nullable;
    }

    public static v0_2 P(Object context, ik.h_2 arguments, int index) {
        return simple(arguments).arguments.get(index);
    }

    public static p_2 n(Object context, ik.g_2 type) {
        return type instanceof p_2 ? (p_2) type : null;
    }

    public static a0_2 p(Object context, ik.f_2 type) {
        return type instanceof a0_2 ? (a0_2) type : null;
    }

    public static ik.b_2 y(Object context, ik.c_2 type) {
        return (sj.b_2) simple(type).constructor;
    }

    public static ik.j_2 W(Object context, ik.i_2 constructor, int index) {
        return ((s0_2) constructor).parameters.get(index);
    }

    /** The type made nullable. */
    public static ik.f_2 Z0(Object context, ik.f_2 type) {
        a0_2 flexible = p(context, type);
        return flexible == null
                ? Y0(context, simple(type), true)
                : new a0_2(Y0(context, flexible.lower, true), Y0(context, flexible.upper, true));
    }

    public static j0_2 q(Object context, ik.f_2 type) {
        return type instanceof j0_2 ? (j0_2) type : null;
    }

    public static gk.m_2 T0(Object context, ik.c_2 type) {
        return ((sj.a_2) type).status;
    }

    public static boolean w0(Object context, ik.c_2 type) {
        return C0(context, type) != null;
    }

    public static boolean e0(Object context, f1_2 type) {
        return type instanceof j0_2;
    }

    public static boolean q0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.INTERFACE);
    }

    public static j0_2 I0(Object context, ik.d_2 type) {
        return ((p_2) type).original;
    }

    public static boolean p0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.FINAL);
    }

    /** The types of the arguments. */
    public static Collection K0(Object context, ik.g_2 type) {
        List<n0_2> types = new ArrayList<>();
        for (v0_2 argument : simple(type).arguments) {
            types.add(argument.getType());
        }
        return types;
    }

    /** Checks that the arguments match the constructor's parameters in number. */
    public static void y0(Object context, ik.g_2 type) {
        if (O0(context, simple(type)) != J0(context, simple(type).constructor)) {
            throw new IllegalStateException("Wrong number of type arguments");
        }
    }

    /** The upper bound of a flexible type, else the type. */
    public static ik.g_2 X0(Object context, ik.f_2 type) {
        a0_2 flexible = p(context, type);
        return flexible == null ? simple(type) : flexible.upper;
    }

    public static s0_2 S0(Object context, ik.g_2 type) {
        return simple(type).constructor;
    }

    /** Checks that the type is not nullable. */
    public static void x0(Object context, ik.g_2 type) {
        if (n0(context, type)) {
            throw new IllegalStateException("Nullable type");
        }
    }

    public static n0_2 r(Object context, ik.f_2 type) {
        return (n0_2) type;
    }

    public static boolean s0(Object context, ik.f_2 type) {
        return type instanceof a0_2;
    }

    public static boolean t0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.DENOTABLE);
    }

    public static boolean l0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.ANY);
    }

    public static boolean m0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.NOTHING);
    }

    public static v0_2 R(Object context, ik.g_2 type, int index) {
        return P(context, simple(type), index);
    }

    public static boolean r0(Object context, ik.g_2 type) {
        return !simple(type).arguments.isEmpty();
    }

    public static int J0(Object context, ik.i_2 constructor) {
        return ((s0_2) constructor).parameters.size();
    }

    /** The lower bound of a flexible type, else the type. */
    public static ik.g_2 B0(Object context, ik.f_2 type) {
        a0_2 flexible = p(context, type);
        return flexible == null ? simple(type) : flexible.lower;
    }

    public static j0_2 Y0(Object context, ik.g_2 type, boolean nullable) {
        j0_2 simple = simple(type);
        return simple.nullable == nullable ? simple : new j0_2(simple.constructor, simple.arguments, nullable);
    }

    public static j0_2 W0(Object context, ik.e_2 type) {
        return ((a0_2) type).lower;
    }

    public static boolean i0(Object context, ik.i_2 constructor) {
        return has(constructor, s0_2.INTERSECTION);
    }

    public static j0_2 A0(Object context, ik.e_2 type) {
        return ((a0_2) type).upper;
    }

    public static boolean g0(Object context, ik.g_2 first, ik.g_2 second) {
        return simple(first).constructor == simple(second).constructor;
    }

    /** The flexible type between the two bounds. */
    public static f1_2 G(Object context, ik.g_2 lower, ik.g_2 upper) {
        return new a0_2(simple(lower), simple(upper));
    }

    public static ik.c_2 m(Object context, ik.g_2 type) {
        return type instanceof ik.c_2 ? (ik.c_2) type : null;
    }

    public static Collection Q0(Object context, ik.i_2 constructor) {
        return ((s0_2) constructor).supertypes;
    }

    public static boolean u0(Object context, ik.f_2 type) {
        return n0(context, X0(context, type));
    }

    public static f1_2 E0(Object context, ik.f_2 type) {
        return ((n0_2) type).r0();
    }

    public static v0_2 L0(Object context, sj.b_2 type) {
        return type.projection;
    }

    public static int O0(Object context, ik.h_2 arguments) {
        return simple(arguments).arguments.size();
    }

    public static int c0(Object context, ik.j_2 parameter) {
        return ae.q_2.y(parameter.variance);
    }

    public static boolean j(Object context, ik.i_2 first, ik.i_2 second) {
        return first.equals(second);
    }
}
