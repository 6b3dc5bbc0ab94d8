// Stands in for a library lifecycle interface whose members StubTypeContext ignores.
package ej;

public interface a_2 {
    void M();
    void P(boolean value);
    void f0();
}
