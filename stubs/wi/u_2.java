// Stands in for the library's Java element kind that vi.g_2 wraps.
package wi;

public interface u_2 extends fj.j_2 {}
