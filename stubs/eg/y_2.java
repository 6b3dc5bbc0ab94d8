// Stands in for a library type StubTypeContext takes as a parameter and ignores.
package eg;

public interface y_2 {}
