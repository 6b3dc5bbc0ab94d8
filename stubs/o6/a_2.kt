// Stands in for the animation library's JSON reading error.
package o6

import java.io.IOException

class a_2(message: String?) : IOException(message)
