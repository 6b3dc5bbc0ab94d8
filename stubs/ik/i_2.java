// Stands in for the library's type-constructor marker.
package ik;

public interface i_2 {}
