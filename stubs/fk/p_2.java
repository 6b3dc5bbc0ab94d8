// Stands in for the library's definitely-not-null type: a non-null view of an original simple type.
package fk;

public final class p_2 extends j0_2 implements ik.d_2 {
    public final j0_2 original;

    public p_2(j0_2 original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }
}
