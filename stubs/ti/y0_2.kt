// Stands in for a node of the reflection library's type graph: its children (g) and what each stands for (V_2).
package ti

interface y0_2 {
    fun g(): Iterable<*>

    fun V_2(): Any?
}
