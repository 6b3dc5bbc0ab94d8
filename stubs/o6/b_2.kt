// Stands in for the animation library's JSON reader, over android.util.JsonReader.
package o6

import android.util.JsonReader

class b_2(val json: JsonReader) {
    /** The next token as its 1-based number: 1 begin array, 3 begin object, 7 number, … */
    fun r(): Int = json.peek().ordinal + 1

    fun m(): Double = json.nextDouble()

    fun j(): Boolean = json.hasNext()

    fun v() = json.skipValue()
}
