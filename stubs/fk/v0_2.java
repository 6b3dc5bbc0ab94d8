// Stands in for the library's type argument: a projection kind and a type, or a star.
package fk;

public final class v0_2 {
    private final g1_2 kind;
    private final n0_2 type;
    private final boolean star;

    public v0_2(g1_2 kind, n0_2 type, boolean star) {
        this.kind = kind;
        this.type = type;
        this.star = star;
    }

    public g1_2 c() {
        return kind;
    }

    public n0_2 getType() {
        return type;
    }

    public boolean a() {
        return star;
    }
}
