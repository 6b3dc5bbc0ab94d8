// Stands in for the library's captured-type-constructor marker.
package ik;

public interface b_2 extends i_2 {}
