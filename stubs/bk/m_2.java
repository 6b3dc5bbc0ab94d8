// Stands in for the library's type-system context interface: the type members StubTypeContext implements.
package bk;

import fk.a0_2;
import fk.f1_2;
import fk.j0_2;
import fk.n0_2;
import fk.p_2;
import fk.s0_2;
import fk.v0_2;

import ik.c_2;
import ik.f_2;
import ik.g_2;

import java.util.ArrayList;
import java.util.Collection;

public interface m_2 {
    f1_2 A(ArrayList list);
    v0_2 A0(f_2 type, int index);
    boolean B(f_2 receiver);
    int B0(f_2 type);
    f1_2 C(c_2 capturedType);
    int C0(v0_2 receiver);
    ik.h_2 D0(g_2 simpleType);
    j0_2 E0(g_2 simpleType);
    boolean G(g_2 simpleType);
    v0_2 I(ik.h_2 arguments, int index);
    p_2 J(g_2 simpleType);
    a0_2 K(f_2 type);
    ik.i_2 N(f_2 receiver);
    ik.b_2 O(c_2 capturedType);
    f_2 R(f_2 type);
    j0_2 S(f_2 type);
    gk.m_2 T(c_2 capturedType);
    f1_2 V(v0_2 receiver);
    boolean W(c_2 capturedType);
    boolean X(f1_2 type);
    j0_2 c0(ik.d_2 type);
    Collection e0(g_2 simpleType);
    void g(g_2 simpleType);
    void g0(f_2 receiver);
    boolean h(c_2 receiver);
    g_2 h0(f_2 type);
    s0_2 i0(g_2 simpleType);
    void j(g_2 simpleType);
    n0_2 j0(f_2 type);
    boolean k(f_2 type);
    boolean n(g_2 receiver);
    v0_2 o(g_2 simpleType, int index);
    boolean o0(g_2 simpleType);
    g_2 q(f_2 type);
    void q0(g_2 simpleType, ik.i_2 constructor);
    j0_2 r(g_2 simpleType, boolean flag);
    j0_2 r0(ik.e_2 flexibleType);
    boolean s(v0_2 receiver);
    j0_2 t(ik.e_2 flexibleType);
    boolean u(g_2 first, g_2 second);
    f1_2 u0(g_2 first, g_2 second);
    c_2 v(g_2 simpleType);
    boolean w(g_2 receiver);
    boolean w0(f_2 type);
    f1_2 x(f_2 type);
    v0_2 x0(sj.b_2 type);
    int y(ik.h_2 arguments);
    boolean z(g_2 receiver);
}
