// Stands in for the library's projection kind of a type argument.
package fk;

public enum g1_2 {
    INVARIANT,
    IN,
    OUT
}
