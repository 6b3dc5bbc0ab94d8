// Stands in for the library's definitely-not-null-type marker.
package ik;

public interface d_2 extends g_2 {}
