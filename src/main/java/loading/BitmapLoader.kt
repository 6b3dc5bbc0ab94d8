/*
 * Loads a bitmap from a uri through ImageProcessingHelper. The result may be null.
 */
package loading

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import imaging.ImageProcessingHelper

object BitmapLoader {
    fun load(context: Context, uri: Uri): Bitmap? = ImageProcessingHelper.loadBitmap(context, uri)
}
