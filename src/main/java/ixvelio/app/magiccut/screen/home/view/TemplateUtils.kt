/*
 * Helpers for sizing and filling home template items. The ratio helpers read the template's aspect
 * ratio, and computeItemSize turns a column count into the pixel width and height of a grid cell.
 * loadThumbnail returns a cached thumbnail file when one exists. Otherwise it renders a bitmap on
 * an IO coroutine tied to the view's attachment, saves the bitmap as a PNG under the template's
 * cache name, and passes the file Uri to the callback. The callback runs on the calling thread for
 * a cache hit and on a background thread after a render.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.AppUtils
import app.preview.TemplatePreviewRenderer
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Background
import ixvelio.app.magiccut.data.template.Template
import storage.FileCacheHelper
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil

object TemplateUtils {
    /**
     * Width over height, so 1080 x 1920 gives 0.5625.
     */
    fun aspectRatio(template: Template): Float = template.aspectRatio.width.toFloat() / template.aspectRatio.height

    /**
     * Gives a ratio string such as "1080:1920", which is the form ConstraintLayout's
     * dimensionRatio accepts.
     */
    fun dimensionRatio(template: Template): String = "${template.aspectRatio.width}:${template.aspectRatio.height}"

    /**
     * A scope for work the view starts; it is cancelled when the view leaves the window.
     */
    fun viewScope(view: View): CoroutineScope {
        // SupervisorJob keeps one failed launch from cancelling the other launches in this scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself first, so the scope is cancelled only once. A view
                // that attaches again needs a new scope from another call.
                v.removeOnAttachStateChangeListener(this)
                scope.cancel()
            }
        })
        return scope
    }

    fun computeItemSize(gridCol: String, ratio: Float): Pair<Int,Int>? {
        // A column count that does not parse as a number gives null, and no size is computed.
        val columns = gridCol.toFloatOrNull() ?: return null
        // The width is the screen width from the system resources, not the width of a parent view.
        val displayMetrics = Resources.getSystem().displayMetrics
        val width = displayMetrics.widthPixels
        val paddingHorizontal = AppUtils.dpToPx(16.0f)
        val gap = AppUtils.dpToPx(8.0f)
        // Rounding the column count up also counts the gap before a partly shown column, so 2.5
        // columns have 2 gaps.
        val ceil = ceil(columns)
        // Edge padding is counted on both sides only for a whole number of columns
        val sizeSpec = ((width - (if (columns == columns.toInt().toFloat()) 2 else 1) * paddingHorizontal) - (ceil - 1) * gap) / columns
        // For example, take width 1080, padding 40 and gap 20. Two columns give (1080 - 80 - 20) /
        // 2 = 490 wide, and 2.5 columns give (1080 - 40 - 40) / 2.5 = 400 wide. Height is the
        // width divided by the ratio, and both values are truncated to whole pixels.
        return sizeSpec.toInt() to (sizeSpec / ratio).toInt()
    }

    /**
     * A single shared instance with id "item_more" and a 1:1 ratio, so every use gets the same
     * object.
     */
    val moreItem = Template(id = "item_more", aspectRatio = AspectRatio(1, 1), background = Background())

    fun loadThumbnail(
        parent: View,
        templateItem: Template,
        thumbnailSize: Int,
        callback: (Uri?) -> Unit
    ) {
        val cacheThumbnailName =
            templateItem.cacheThumbnailName
        val cachedThumbnail = FileCacheHelper.fileFor(cacheThumbnailName)
        // On a cache hit the callback runs at once and no coroutine starts.
        if (cachedThumbnail.exists()) {
            callback(Uri.fromFile(cachedThumbnail))
            return
        }
        // If the parent view detaches first, the coroutine is cancelled, and the callback may then
        // never run.
        viewScope(parent).launch(Dispatchers.IO) {
            var bitmap = TemplatePreviewRenderer.previewRenderer.renderBitmap(templateItem, parent.context, thumbnailSize)
            // If the first render gives null, it is retried once after 500 ms. If that render also
            // gives null, the callback gets null.
            if(bitmap == null){
                delay(500)
                bitmap = TemplatePreviewRenderer.previewRenderer.renderBitmap(templateItem, parent.context, thumbnailSize)
            }
            val thumbnailSrc = bitmap ?: run {
                callback(null)
                return@launch
            }
            // The file is checked again because it may have been written during the render. In
            // that case the new bitmap is not saved.
            val imageUri = if (cachedThumbnail.exists()) {
                Uri.fromFile(cachedThumbnail)
            } else {
                try {
                    val absolutePath = FileCacheHelper.fileFor(cacheThumbnailName).path
                    FileOutputStream(absolutePath).use { fos ->
                        val quality = 90
                        thumbnailSrc.compress(Bitmap.CompressFormat.PNG, quality, fos)
                    }
                    Uri.fromFile(cachedThumbnail)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A write error is logged and reported to the callback as a null Uri.
                    null
                }
            }
            // The bitmap is recycled only after the callback, which gets a file Uri (null when the
            // write failed) and never the bitmap.
            callback(imageUri)
            thumbnailSrc.recycle()

        }
    }
}
