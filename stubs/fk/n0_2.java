// Stands in for the library's base type class; r0() unwraps it.
package fk;

public abstract class n0_2 implements ik.f_2 {
    public abstract f1_2 r0();
}
