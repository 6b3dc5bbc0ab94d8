// Stands in for the library's type constructor: its kind flags, type parameters and supertypes.
package fk;

import java.util.Collection;
import java.util.List;

public class s0_2 implements ik.i_2 {
    public static final int CLASS = 1, INTERFACE = 2, FINAL = 4, DENOTABLE = 8, ANY = 16, NOTHING = 32, INTERSECTION = 64;

    public final int flags;
    public final List<ik.j_2> parameters;
    public final Collection<?> supertypes;

    public s0_2(int flags, List<ik.j_2> parameters, Collection<?> supertypes) {
        this.flags = flags;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }
}
