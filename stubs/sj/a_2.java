// Stands in for the library's captured type: a captured constructor, an optional lower type and a capture status.
package sj;

import java.util.List;

public final class a_2 extends fk.j0_2 implements ik.c_2 {
    public final fk.f1_2 lower;
    public final gk.m_2 status;

    public a_2(b_2 constructor, fk.f1_2 lower, boolean nullable, gk.m_2 status) {
        super(constructor, List.of(), nullable);
        this.lower = lower;
        this.status = status;
    }
}
