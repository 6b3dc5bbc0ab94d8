/*
 * Makes the bitmaps a template layer is drawn from: outline and shadow effects, tints, laid-out
 * text, images from several sources, and a matrix placement on the canvas. Each effect draws into
 * a new ARGB_8888 bitmap and leaves its inputs unchanged. Outline and shadow draw an extractAlpha
 * copy, so the paint colour fills the shape.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import checks.ColorChecks
import effects.OutlineDefaults
import ixvelio.app.magiccut.data.template.Outline
import ixvelio.app.magiccut.data.template.Shadow
import ixvelio.app.magiccut.screen.editor.common.DrawerHelper
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.FileInputStream
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

object ImageProcessingHelper {
    private val client by lazy { OkHttpClient() }

    /**
     * The outline ring of the shape (the bitmap's own when mask is null), on a bitmap grown by the
     * outline size on each side; null without an outline.
     */
    fun applyOutline(bitmap: Bitmap, outline: Outline?, mask: Bitmap?, defaults: OutlineDefaults): Bitmap? {
        // size itself is not checked here: 0 gives a same-size bitmap with the shape stamped 16
        // times in place.
        val size = outline?.size ?: return null
        // Rounded up so every offset fits: size 2.5 pads 3 on each side, turning 100×80 into
        // 106×86.
        val pad = ceil(size).toInt()
        val result = Bitmap.createBitmap(bitmap.width + 2 * pad, bitmap.height + 2 * pad, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = if (ColorChecks.isParsable(outline.color)) Color.parseColor(outline.color) else defaults.color
        val shape = (mask ?: bitmap).extractAlpha()
        val canvas = Canvas(result)
        // Sixteen stamps π/8 apart, each size pixels from the padded origin, grow the shape by
        // about size in every direction; step 4 (π/2) draws at (pad, pad + size).
        for (step in 0 until 16) {
            val angle = step * PI / 8
            canvas.drawBitmap(shape, pad + size * cos(angle).toFloat(), pad + size * sin(angle).toFloat(), paint)
        }
        shape.recycle()
        return result
    }

    /** The shape in the shadow colour, blurred, on a bitmap grown by twice the blur on each side. */
    fun createShadow(bitmap: Bitmap?, shadow: Shadow): Bitmap? {
        if (bitmap == null) return null
        // Leaves room for the soft edge: blur 5 pads 10 on each side, turning 100×80 into 120×100.
        val pad = ceil(shadow.blur * 2).toInt()
        val result = Bitmap.createBitmap(bitmap.width + 2 * pad, bitmap.height + 2 * pad, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Needs a colour that parseColor reads; otherwise it throws here, uncaught.
        paint.color = Color.parseColor(shadow.color)
        // BlurMaskFilter needs a radius above zero, so blur 0 draws a sharp copy instead.
        if (shadow.blur > 0f) paint.maskFilter = BlurMaskFilter(shadow.blur, BlurMaskFilter.Blur.NORMAL)
        val shape = bitmap.extractAlpha()
        Canvas(result).drawBitmap(shape, pad.toFloat(), pad.toFloat(), paint)
        shape.recycle()
        return result
    }

    /**
     * Draws the bitmap imageWidth template pixels wide (times sclX; its height keeps the bitmap's
     * ratio, times sclY), turned by rotation360 about its centre, which lands at the centre given
     * in template widths. Without an aspect width the bitmap fills the canvas.
     */
    fun drawBitmap(canvas: Canvas, bitmap: Bitmap, info: LayerTransformInfo) {
        val matrix = Matrix()
        if (info.aspectWidth <= 0) {
            matrix.setScale(canvas.width.toFloat() / bitmap.width, canvas.height.toFloat() / bitmap.height)
        } else {
            // This gives canvas pixels per bitmap pixel: a canvas 1080 wide, aspectWidth 1080,
            // imageWidth 540 and a 270-wide bitmap give a scale of 2.
            val scale = canvas.width.toFloat() * info.imageWidth / info.aspectWidth / bitmap.width
            // Centring first makes the scale and rotation act about the bitmap's middle; the last
            // translate then moves that middle to the target.
            matrix.setTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
            matrix.postScale(scale * info.sclX, scale * info.sclY)
            matrix.postRotate(info.rotation360)
            // Both axes use canvas.width because centres are given in widths: on a 1080×1920
            // canvas, centre (0.5, 1.0) lands at (540, 1080).
            matrix.postTranslate(info.centerX * canvas.width, info.centerY * canvas.width)
        }
        canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    }

    /** The text laid out centred in lines of the given width. */
    fun createBitmapFromTextItem(item: DrawerHelper.TextItem, context: Context, width: Int): Bitmap {
        // maxOf(width, 1) keeps a zero width away from StaticLayout and from createBitmap, which
        // throws for sizes below 1.
        val layout = StaticLayout.Builder.obtain(item.text, 0, item.text.length, item.paint, maxOf(width, 1))
            .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(layout.height, 1), Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        return bitmap
    }

    /** From a file path or file Uri, file:///android_asset/…, content://… or http(s)://…; null when it cannot be read. */
    fun loadBitmap(context: Context, uri: Uri): Bitmap? = try {
        val path = uri.path.orEmpty()
        when {
            // execute() blocks, so this must run off the main thread; use closes the response even
            // when the body is null.
            uri.scheme == "http" || uri.scheme == "https" ->
                client.newCall(Request.Builder().url(uri.toString()).build()).execute()
                    .use { response -> response.body?.byteStream()?.let(BitmapFactory::decodeStream) }
            uri.scheme == "content" -> context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
            path.startsWith("/android_asset/") -> context.assets.open(path.removePrefix("/android_asset/")).use(BitmapFactory::decodeStream)
            else -> FileInputStream(path).use(BitmapFactory::decodeStream)
        }
    } catch (e: Exception) {
        null
    }

    /** The bitmap's shape filled with the colour. */
    fun tint(bitmap: Bitmap, color: String): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // SRC_IN keeps each pixel's alpha and takes the colour, so a half-transparent pixel
        // becomes the colour at half opacity.
        paint.colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
