// Stands in for the shrunk Kotlin stdlib string helpers (startsWith, isBlank).
package pk

object n_2 {
    @JvmStatic
    fun h1(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun t1(text: CharSequence): Boolean = text.isBlank()
}
