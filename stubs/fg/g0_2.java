// Stands in for the library's listener type StubTypeContext.f takes and ignores.
package fg;

public interface g0_2 {}
