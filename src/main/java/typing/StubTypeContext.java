/*
 * Provides eight interchangeable shared instances of one class that answers type-structure
 * queries, receives several event and configuration callbacks, and fronts a few unrelated
 * services. Type queries are forwarded to static helpers in le.m_2 with this instance as the first
 * argument, so those helpers can call back into the other query methods here. Composite checks
 * such as B, w, N, n and z chain these lookups, usually starting from S or i0. The class has no
 * instance fields, so each of the eight instances behaves identically.
 */
package typing;

import ae.q_2;

import android.webkit.WebView;

import bk.m_2;

import cn.b_2;
import cn.e_2;
import cn.f_2;

import eg.n_2;
import eg.s1_2;
import eg.w_2;
import eg.y_2;

import fg.e0_2;
import fg.g0_2;
import fg.s_2;

import fk.a0_2;
import fk.f1_2;
import fk.g1_2;
import fk.j0_2;
import fk.n0_2;
import fk.p_2;
import fk.s0_2;
import fk.v0_2;

import gk.c_2;

import ik.d_2;
import ik.h_2;
import ik.i_2;
import ik.j_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import n6.d0_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import y4.u_2;

/**
 * Shared instances implementing several interfaces; most members either do nothing or delegate
 * to the static helpers in le.m_2.
 */
public class StubTypeContext implements m_2, e_2, b_2, f_2, e0_2, c_2, d0_2, si.e_2, ej.a_2, u_2 {
    /**
     * Eight distinct objects of the same stateless class; code comparing by reference can tell
     * them apart even though their behaviour is the same.
     */
    public static final StubTypeContext INSTANCE_A = new StubTypeContext();
    public static final StubTypeContext INSTANCE_D = new StubTypeContext();
    public static final StubTypeContext INSTANCE_E = new StubTypeContext();
    public static final StubTypeContext INSTANCE_F = new StubTypeContext();
    public static final StubTypeContext INSTANCE_G = new StubTypeContext();
    public static final StubTypeContext INSTANCE_H = new StubTypeContext();
    public static final StubTypeContext INSTANCE_I = new StubTypeContext();
    public static final StubTypeContext INSTANCE_J = new StubTypeContext();
    /**
     * Zero-length array shared by every l0 call; it has no elements to modify, so handing the same
     * array to all callers is harmless.
     */
    public static final String[] EMPTY_FEATURES = new String[0];

    public static boolean initialized;
    public static boolean enabled;

    @Override
    public f1_2 A(ArrayList list) {
        return le.m_2.h0(this, list);
    }

    @Override
    public v0_2 A0(ik.f_2 type, int index) {
        return le.m_2.Q(this, type, index);
    }

    @Override
    public boolean B(ik.f_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        j0_2 simpleType = S(receiver);
        // Two-step lookup: S turns the receiver into a simple type, and J is asked only when that
        // succeeds; a null from either step yields false.
        return (simpleType == null ? null : J(simpleType)) != null;
    }

    @Override
    public int B0(ik.f_2 type) {
        return le.m_2.k(this, type);
    }

    @Override
    public f1_2 C(ik.c_2 capturedType) {
        return le.m_2.C0(this, capturedType);
    }

    @Override
    public int C0(v0_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        g1_2 projectionKind = receiver.c();
        Intrinsics.checkNotNullExpressionValue(projectionKind, "this.projectionKind");
        // The projection kind is read from the argument and converted to an int by q_2.y, so
        // callers get a numeric code rather than the g1_2 value.
        return q_2.y(projectionKind);
    }

    @Override
    public boolean D(j_2 parameter, i_2 constructor) {
        return le.m_2.f0(this, parameter, constructor);
    }

    @Override
    public h_2 D0(ik.g_2 simpleType) {
        return le.m_2.l(this, simpleType);
    }

    @Override
    public j0_2 E0(ik.g_2 simpleType) {
        return le.m_2.x(this, simpleType);
    }

    @Override
    public boolean F(i_2 constructor) {
        return le.m_2.k0(this, constructor);
    }

    public void handleFlexibleType(ik.e_2 flexibleType) {
        le.m_2.o(this, flexibleType);
    }

    @Override
    public boolean G(ik.g_2 simpleType) {
        return le.m_2.n0(this, simpleType);
    }

    public boolean isSimpleTypeMatching(ik.f_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Only receivers that are ik.g_2 instances can match; anything else returns false without
        // calling o0.
        return receiver instanceof ik.g_2 && o0((ik.g_2) receiver);
    }

    @Override
    public void H(InputStream stream) {}

    public ik.f_2 adjustIfSimple(ik.f_2 type) {
        j0_2 simpleType = S(type);
        // A type that S can view as a simple type is rebuilt through r with the flag set to true;
        // any other type is returned unchanged, the same object that was passed in.
        return simpleType != null ? r(simpleType, true) : type;
    }

    @Override
    public v0_2 I(h_2 arguments, int index) {
        return le.m_2.P(this, arguments, index);
    }

    /** Runs the MTML integrity model on the text; true unless the prediction is "none". */
    public boolean isIntegrityFlagged(String text) {
        // When l8.a_2.b reports true for this object the model is never run and the text counts as
        // not flagged.
        if (l8.a_2.b(this)) {
            return false;
        }
        boolean disabled;
        Throwable error;
        try {
            disabled = l8.a_2.b(this);
        } catch (Throwable thrown) {
            error = thrown;
            // A failure of the guard check itself is handed to l8.a_2.a and treated as not
            // flagged.
            l8.a_2.a(this, error);
            return false;
        }
        String prediction = null;
        if (!disabled) {
            try {
                // The model takes one numeric row of thirty values plus the text; the row is all
                // zeros, so only the text influences the prediction.
                float[] features = new float[30];
                for (int index = 0; index < 30; index++) {
                    features[index] = 0.0F;
                }
                // The prediction is read from the first element only; a null result array or a
                // null first entry both become "none", which makes the method return false.
                String[] predictions = d8.e_2.f(d8.c_2.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{text});
                if (predictions != null) {
                    prediction = predictions[0];
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable thrown) {
                try {
                    // A failure while predicting is passed to l8.a_2.a; if reporting it also
                    // throws, that second error is reported and the method returns false.
                    l8.a_2.a(this, thrown);
                } catch (Throwable nested) {
                    error = nested;
                    l8.a_2.a(this, error);
                    return false;
                }
            }
        }
        try {
            return !Intrinsics.areEqual("none", prediction);
        } catch (Throwable thrown) {
            error = thrown;
        }
        l8.a_2.a(this, error);
        return false;
    }

    @Override
    public p_2 J(ik.g_2 simpleType) {
        return le.m_2.n(this, simpleType);
    }

    public vi.g_2 wrapJavaElement(fj.j_2 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        return new vi.g_2((wi.u_2) javaElement);
    }

    @Override
    public a0_2 K(ik.f_2 type) {
        return le.m_2.p(this, type);
    }

    @Override
    public void M() {}

    @Override
    public i_2 N(ik.f_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        ik.g_2 simpleType = S(receiver);
        // S is tried first; when it yields null the receiver goes through q instead, and whichever
        // simple type results is passed to i0, so N always consults i0.
        return i0(simpleType == null ? q(receiver) : simpleType);
    }

    @Override
    public ik.b_2 O(ik.c_2 capturedType) {
        return le.m_2.y(this, capturedType);
    }

    @Override
    public void P(boolean value) {}

    @Override
    public j_2 Q(i_2 constructor, int index) {
        return le.m_2.W(this, constructor, index);
    }

    @Override
    public ik.f_2 R(ik.f_2 type) {
        return le.m_2.Z0(this, type);
    }

    @Override
    public j0_2 S(ik.f_2 type) {
        return le.m_2.q(this, type);
    }

    @Override
    public gk.m_2 T(ik.c_2 capturedType) {
        return le.m_2.T0(this, capturedType);
    }

    @Override
    public void U(y_2 value) {}

    @Override
    public f1_2 V(v0_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // The argument's own type is converted with r0 and returned.
        return receiver.getType().r0();
    }

    @Override
    public boolean W(ik.c_2 capturedType) {
        return le.m_2.w0(this, capturedType);
    }

    @Override
    public boolean X(f1_2 type) {
        return le.m_2.e0(this, type);
    }

    @Override
    public void Y(s1_2 status) {}

    @Override
    public boolean Z(i_2 constructor) {
        return le.m_2.q0(this, constructor);
    }

    @Override
    public void a(n_2 value) {}

    @Override
    public void b(int value) {}

    @Override
    public void b0(String value) {}

    @Override
    public void c(int value) {}

    @Override
    public j0_2 c0(d_2 type) {
        return le.m_2.I0(this, type);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        // Every call throws UnsupportedOperationException, so callers must avoid this instance for
        // creating a web view.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public void d(int value) {}

    @Override
    public boolean d0(i_2 constructor) {
        return le.m_2.p0(this, constructor);
    }

    @Override
    public Collection e0(ik.g_2 simpleType) {
        return le.m_2.K0(this, simpleType);
    }

    @Override
    public void f(g0_2 listener) {}

    @Override
    public void f0() {}

    @Override
    public void flush() {}

    @Override
    public void g(ik.g_2 simpleType) {
        le.m_2.y0(this, simpleType);
    }

    @Override
    public void g0(ik.f_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Only receivers that K can view as a flexible type reach handleFlexibleType; for any
        // other receiver the call does nothing.
        a0_2 flexibleType = K(receiver);
        if (flexibleType != null) {
            handleFlexibleType(flexibleType);
        }
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Like createWebView, this always throws UnsupportedOperationException, so the converter
        // can never be obtained through this instance.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public boolean h(ik.c_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // The answer depends only on the runtime class: true exactly when the receiver is an
        // sj.a_2.
        return receiver instanceof sj.a_2;
    }

    @Override
    public ik.g_2 h0(ik.f_2 type) {
        return le.m_2.X0(this, type);
    }

    @Override
    public void i(s_2 builder) {
        // The builder is always handed the fixed value "noop", whatever state the builder is in.
        builder.b("noop");
    }

    @Override
    public s0_2 i0(ik.g_2 simpleType) {
        return le.m_2.S0(this, simpleType);
    }

    @Override
    public boolean isReady() {
        // Always reports not ready, so any code that waits for readiness on this instance will
        // never see true.
        return false;
    }

    @Override
    public void j(ik.g_2 simpleType) {
        le.m_2.x0(this, simpleType);
    }

    @Override
    public n0_2 j0(ik.f_2 type) {
        return le.m_2.r(this, type);
    }

    @Override
    public boolean k(ik.f_2 type) {
        return le.m_2.s0(this, type);
    }

    @Override
    public boolean k0(i_2 constructor) {
        return le.m_2.t0(this, constructor);
    }

    @Override
    public boolean l(i_2 constructor) {
        return le.m_2.l0(this, constructor);
    }

    @Override
    public String[] l0() {
        return EMPTY_FEATURES;
    }

    @Override
    public Object m(o6.b_2 value, float ms) throws o6.a_2 {
        // Forwards both arguments unchanged to n6.n_2.b; an o6.a_2 thrown there propagates to the
        // caller.
        return n6.n_2.b(value, ms);
    }

    @Override
    public void m0(w_2 value) {}

    @Override
    public boolean n(ik.g_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Composes i0 and F: the receiver's i_2 comes from i0 and F decides the result.
        return F(i0(receiver));
    }

    @Override
    public boolean n0(i_2 constructor) {
        return le.m_2.m0(this, constructor);
    }

    @Override
    public v0_2 o(ik.g_2 simpleType, int index) {
        return le.m_2.R(this, simpleType, index);
    }

    @Override
    public boolean o0(ik.g_2 simpleType) {
        return le.m_2.r0(this, simpleType);
    }

    @Override
    public int p0(i_2 constructor) {
        return le.m_2.J0(this, constructor);
    }

    @Override
    public ik.g_2 q(ik.f_2 type) {
        return le.m_2.B0(this, type);
    }

    @Override
    public void q0(ik.g_2 simpleType, i_2 constructor) {}

    @Override
    public j0_2 r(ik.g_2 simpleType, boolean flag) {
        return le.m_2.Y0(this, simpleType, flag);
    }

    @Override
    public j0_2 r0(ik.e_2 flexibleType) {
        return le.m_2.W0(this, flexibleType);
    }

    @Override
    public boolean s(v0_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // The answer is read straight from the argument's a() method with no further checks.
        return receiver.a();
    }

    @Override
    public boolean s0(i_2 constructor) {
        return le.m_2.i0(this, constructor);
    }

    @Override
    public j0_2 t(ik.e_2 flexibleType) {
        return le.m_2.A0(this, flexibleType);
    }

    @Override
    public String t0() {
        // Returns the same constant string on every instance and every call.
        return "TEMPLATE_EDITOR";
    }

    @Override
    public boolean u(ik.g_2 first, ik.g_2 second) {
        return le.m_2.g0(this, first, second);
    }

    @Override
    public f1_2 u0(ik.g_2 first, ik.g_2 second) {
        return le.m_2.G(this, first, second);
    }

    @Override
    public ik.c_2 v(ik.g_2 simpleType) {
        return le.m_2.m(this, simpleType);
    }

    @Override
    public Collection v0(i_2 constructor) {
        return le.m_2.Q0(this, constructor);
    }

    @Override
    public boolean w(ik.g_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        j0_2 simpleType = S(receiver);
        // Same pattern as B but ends in v: true only when S finds a simple type and v returns
        // non-null for it.
        return (simpleType == null ? null : v(simpleType)) != null;
    }

    @Override
    public boolean w0(ik.f_2 type) {
        return le.m_2.u0(this, type);
    }

    @Override
    public f1_2 x(ik.f_2 type) {
        return le.m_2.E0(this, type);
    }

    @Override
    public v0_2 x0(sj.b_2 type) {
        return le.m_2.L0(this, type);
    }

    @Override
    public int y(h_2 arguments) {
        return le.m_2.O0(this, arguments);
    }

    @Override
    public int y0(j_2 parameter) {
        return le.m_2.c0(this, parameter);
    }

    @Override
    public boolean z(ik.g_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        // Composes i0 and d0 in the same way n composes i0 and F.
        return d0(i0(receiver));
    }

    @Override
    public boolean z0(i_2 first, i_2 second) {
        return le.m_2.j(this, first, second);
    }
}
