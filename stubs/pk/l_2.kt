// Stands in for the shrunk Kotlin stdlib number parsing helper (toLongOrNull).
package pk

object l_2 {
    @JvmStatic
    fun g1(text: String): Long? = text.toLongOrNull()
}
