// Stands in for the library's wrapper of a Java element.
package vi;

public final class g_2 {
    public final wi.u_2 element;

    public g_2(wi.u_2 element) {
        this.element = element;
    }
}
