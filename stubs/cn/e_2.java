// Stands in for a library callback interface whose members StubTypeContext ignores.
package cn;

public interface e_2 {
    void U(eg.y_2 value);
    void Y(eg.s1_2 status);
    void a(eg.n_2 value);
    void m0(eg.w_2 value);
}
