// Stands in for the shrunk Kotlin stdlib collection copy (toList).
package oh

object q_2 {
    fun <T> z0(items: Iterable<T>): List<T> = items.toList()
}
