// Stands in for the library's captured-type marker.
package ik;

public interface c_2 extends g_2 {}
