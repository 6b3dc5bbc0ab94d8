// Stands in for the library's type-argument-list marker.
package ik;

public interface h_2 {}
