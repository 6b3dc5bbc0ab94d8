/*
 * Int arithmetic wraps on overflow. With a = 2, every m = 2 and every b = 1, the steps give 5, 11,
 * 23, 47 and then 94.
 */
package hashing;

public final class HashUtils {
    /**
     * ((((a * m1 + b1) * m2 + b2) * m3 + b3) * m4 + b4) * m5, the hash steps of a generated model.
     */
    public static int combine(int a, int m1, int b1, int m2, int b2, int m3, int b3, int m4, int b4, int m5) {
        return ((((a * m1 + b1) * m2 + b2) * m3 + b3) * m4 + b4) * m5;
    }
}
