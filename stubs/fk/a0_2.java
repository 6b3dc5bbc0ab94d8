// Stands in for the library's flexible type: a lower and an upper simple bound.
package fk;

public final class a0_2 extends f1_2 implements ik.e_2 {
    public final j0_2 lower;
    public final j0_2 upper;

    public a0_2(j0_2 lower, j0_2 upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
