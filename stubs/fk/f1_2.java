// Stands in for the library's unwrapped type: a simple or a flexible type.
package fk;

public abstract class f1_2 extends n0_2 {
    @Override
    public f1_2 r0() {
        return this;
    }
}
