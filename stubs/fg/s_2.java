// Stands in for the library's text builder that StubTypeContext.i writes to.
package fg;

public final class s_2 {
    public final StringBuilder text = new StringBuilder();

    public void b(String value) {
        text.append(value);
    }
}
