// Stands in for the animation library's JSON value parser.
package n6

import o6.a_2
import o6.b_2

interface d0_2 {
    @Throws(a_2::class)
    fun m(reader: b_2, scale: Float): Any
}
