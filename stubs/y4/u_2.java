// Stands in for the library's named-source interface.
package y4;

public interface u_2 {
    String t0();
}
