// Stands in for the library's flexible-type marker.
package ik;

public interface e_2 extends f_2 {}
