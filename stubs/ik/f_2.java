// Stands in for the library's type marker: any type.
package ik;

public interface f_2 {}
