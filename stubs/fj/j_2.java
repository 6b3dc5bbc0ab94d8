// Stands in for the library's Java element type.
package fj;

public interface j_2 {}
