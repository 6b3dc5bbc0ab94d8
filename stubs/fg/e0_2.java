// Stands in for the library's builder-callback interface: a listener and a text builder.
package fg;

public interface e0_2 {
    void f(g0_2 listener);
    void i(s_2 builder);
}
