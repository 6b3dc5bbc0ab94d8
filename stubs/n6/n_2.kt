// Stands in for the animation library's JSON helpers: a point read from JSON.
package n6

import android.graphics.PointF
import o6.b_2

object n_2 {
    /** A point from [x, y, …], {"x": …, "y": …} or two bare numbers, times the scale. */
    @JvmStatic
    fun b(reader: b_2, scale: Float): PointF {
        val json = reader.json
        when (val token = reader.r()) {
            3 -> {
                json.beginObject()
                var x = 0f
                var y = 0f
                while (reader.j()) {
                    when (json.nextName()) {
                        "x" -> x = reader.m().toFloat() * scale
                        "y" -> y = reader.m().toFloat() * scale
                        else -> reader.v()
                    }
                }
                json.endObject()
                return PointF(x, y)
            }
            1, 7 -> {
                if (token == 1) json.beginArray()
                val point = PointF(reader.m().toFloat() * scale, reader.m().toFloat() * scale)
                while (reader.j()) reader.v()
                if (token == 1) json.endArray()
                return point
            }
            else -> throw IllegalArgumentException("Cannot read a point from " + n4.f_2.B(token))
        }
    }
}
