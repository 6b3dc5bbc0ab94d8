// Stands in for the library's type-constructor context interface: the constructor members StubTypeContext implements.
package gk;

import ik.i_2;
import ik.j_2;

import java.util.Collection;

public interface c_2 {
    boolean D(j_2 parameter, i_2 constructor);
    boolean F(i_2 constructor);
    j_2 Q(i_2 constructor, int index);
    boolean Z(i_2 constructor);
    boolean d0(i_2 constructor);
    boolean k0(i_2 constructor);
    boolean l(i_2 constructor);
    boolean n0(i_2 constructor);
    int p0(i_2 constructor);
    boolean s0(i_2 constructor);
    Collection v0(i_2 constructor);
    int y0(j_2 parameter);
    boolean z0(i_2 first, i_2 second);
}
