/*
 * Declares l_2, an interface extending n_2 with many abstract methods named by letters, mostly
 * over this package's types, several returning types from kotlin.reflect.jvm.internal.impl.types
 * such as CaptureStatus and TypeVariance. Because b_2, c_2, d_2 and g_2 all extend f_2, and e_2
 * and o_2 extend j_2, a method taking f_2 or j_2 also accepts those subtypes, and a_2 is one h
 * these methods accept.
 */
package Jb;

import bb.U_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.L_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;
import kotlin.reflect.jvm.internal.impl.types.g0_2;
import kotlin.reflect.jvm.internal.impl.types.i0_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.p0_2;
import kotlin.reflect.jvm.internal.impl.types.p_2;
import kotlin.reflect.jvm.internal.impl.types.v_2;

public interface l_2 extends n_2 {
    b0_2 A(f_2 p0);

    boolean B(j_2 p0);

    boolean C(i_2 p0);

    int D(h p0);

    k_2 E(j_2 p0, int p1);

    p0_2 F(b_2 p0);

    boolean G(f_2 p0);

    Collection<f_2> I(g_2 p0);

    boolean J(j_2 p0, j_2 p1);

    boolean K(g_2 p0);

    boolean L(f_2 p0);

    CaptureStatus N(b_2 p0);

    L_2 O(d_2 p0);

    boolean P(g_2 p0);

    L_2 Q(d_2 p0);

    boolean R(g_2 p0);

    p0_2 S(ArrayList p0);

    int T(j_2 p0);

    TypeVariance U(k_2 p0);

    L_2 V(g_2 p0, CaptureStatus p1);

    boolean W(f_2 p0);

    boolean X(k_2 p0, j_2 p1);

    TypeVariance Y(i_2 p0);

    boolean Z(g_2 p0);

    boolean a(f_2 p0);

    U_2 a0(o_2 p0);

    boolean b(j_2 p0);

    b0_2 b0(g_2 p0);

    boolean c(g_2 p0);

    boolean c0(f_2 p0);

    L_2 d(c_2 p0);

    L_2 d0(g_2 p0, boolean p1);

    L_2 e(f_2 p0);

    boolean e0(j_2 p0);

    /**
     * xb.b_2 is a different type from this package's b_2, despite the shared simple name.
     */
    g0_2 f(xb.b_2 p0);

    void f0(g_2 p0, j_2 p1);

    p_2 g(g_2 p0);

    Collection<f_2> g0(j_2 p0);

    /**
     * The return type is the checker package's c_2, not this package's c_2.
     */
    kotlin.reflect.jvm.internal.impl.types.checker.c_2 h(g_2 p0);

    boolean h0(g_2 p0);

    boolean i(j_2 p0);

    L_2 i0(f_2 p0);

    boolean j(g_2 p0);

    i_2 j0(h p0, int p1);

    f_2 k(f_2 p0);

    boolean k0(b_2 p0);

    boolean l(j_2 p0);

    i0_2 l0(f_2 p0);

    p0_2 m(i_2 p0);

    b_2 m0(g_2 p0);

    boolean n(j_2 p0);

    i_2 o(g_2 p0, int p1);

    p0_2 p(f_2 p0);

    boolean q(g_2 p0);

    boolean r(b_2 p0);

    int s(f_2 p0);

    i_2 t(f_2 p0, int p1);

    boolean u(j_2 p0);

    kotlin.reflect.jvm.internal.impl.types.checker.m_2 v(b_2 p0);

    v_2 w(f_2 p0);

    L_2 x(f_2 p0);

    g_2 y(g_2 p0);

    h z(g_2 p0);
}
