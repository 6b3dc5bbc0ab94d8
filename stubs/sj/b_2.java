// Stands in for the library's captured type constructor: it holds the captured projection.
package sj;

import java.util.List;

public final class b_2 extends fk.s0_2 implements ik.b_2 {
    public final fk.v0_2 projection;

    public b_2(fk.v0_2 projection) {
        super(0, List.of(), projection.a() ? List.of() : List.of(projection.getType()));
        this.projection = projection;
    }
}
