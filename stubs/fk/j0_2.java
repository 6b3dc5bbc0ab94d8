// Stands in for the library's simple type: a constructor, its arguments and nullability; it is its own argument list.
package fk;

import java.util.List;

public class j0_2 extends f1_2 implements ik.g_2, ik.h_2 {
    public final s0_2 constructor;
    public final List<v0_2> arguments;
    public final boolean nullable;

    public j0_2(s0_2 constructor, List<v0_2> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }
}
