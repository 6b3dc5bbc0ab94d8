// Stands in for Coil's ImageResult (io.coil-kt:coil): the loaded bitmap, or the error.
package coil.request

import android.graphics.Bitmap

/**
 * Holds a Bitmap, where Coil's sealed ImageResult gives a Drawable through SuccessResult or
 * ErrorResult.
 */
class ImageResult(val bitmap: Bitmap?, val error: Throwable?)
