// Stands in for a library sink interface whose members StubTypeContext ignores.
package si;

import java.io.InputStream;

public interface e_2 {
    void H(InputStream stream);
    void flush();
}
