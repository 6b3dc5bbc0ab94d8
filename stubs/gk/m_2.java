// Stands in for the library's capture status of a captured type.
package gk;

public enum m_2 {
    FOR_SUBTYPING,
    FROM_EXPRESSION
}
