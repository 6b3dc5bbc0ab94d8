// Stands in for the library's simple-type marker.
package ik;

public interface g_2 extends f_2 {}
