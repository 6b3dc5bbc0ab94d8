// Stands in for the library's variance helper: a projection kind as an int.
package ae;

public final class q_2 {
    public static int y(fk.g1_2 kind) {
        return kind.ordinal();
    }
}
