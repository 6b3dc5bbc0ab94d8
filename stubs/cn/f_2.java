// Stands in for a library settings interface whose members StubTypeContext ignores.
package cn;

public interface f_2 {
    void b(int value);
    void b0(String value);
    void c(int value);
    void d(int value);
}
