// Stands in for the library's type parameter: a constructor's parameter with its variance.
package ik;

public final class j_2 {
    public final fk.g1_2 variance;

    public j_2(fk.g1_2 variance) {
        this.variance = variance;
    }
}
