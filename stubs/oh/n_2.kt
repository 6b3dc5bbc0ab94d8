// Stands in for the shrunk Kotlin stdlib collection-size helper: the size of a collection, else the default.
package oh

object n_2 {
    fun M(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
