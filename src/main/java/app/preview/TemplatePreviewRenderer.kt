/*
 * Renders a template preview into a bitmap, and also hosts several event-logging helpers and
 * interface callbacks. renderBitmap allocates the canvas and calls drawBackground to paint a
 * loaded image, a solid colour or a transparent pattern. It then draws each visible concept,
 * either as an image through drawConcept or as text, and both paths finish in drawLayer, which
 * adds an outline and a shadow. Every bitmap passed to drawLayer, and each background bitmap, is
 * recycled after drawing, so callers must not reuse it. The companion builds activate and
 * deactivate event bundles and buckets the gap between sessions with SESSION_QUANTA.
 */
package app.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle

import analytics.ScreenTracker
import analytics.TrackingEvent

import app.core.AppSignature

import bk.q_2

import checks.ColorChecks
import checks.LayerChecks

import com.facebook.e0_2
import com.facebook.y_2

import effects.OutlineDefaults

import imaging.ImageProcessingHelper

import java.util.Locale

import k.b0_2

import kotlinx.coroutines.delay

import layers.ConceptLayers

import loading.BitmapLoader

import n6.d0_2

import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.editor.common.DrawerHelper
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo

import ti.y0_2

import tracking.ScreenEvents
import tracking.TemplateTracking

import yd.a0_2

/**
 * One class fills many interface roles: screen tracking, menu callbacks, neighbour lookup,
 * descriptor checks and JSON point parsing. The companion holds several separate instances of it,
 * each a distinct object, which are used as receivers for those roles and for calls such as
 * getPackageChecksum and drawConcept.
 */
class TemplatePreviewRenderer : b0_2, q_2, ScreenTracker, hc.a_2, d0_2, mk.a_2, a0_2 {

    companion object {
        /**
         * sessionLogger is the receiver for getPackageChecksum and for the l8.a_2 checks and
         * reports around the clock-skew logs in logDeactivateEvent.
         */
        @JvmField
        val sessionLogger = TemplatePreviewRenderer()

        // Upper bounds in milliseconds of the "session_quanta_N" buckets
        @JvmField
        val SESSION_QUANTA = longArrayOf(
            300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L, 86400000L, 172800000L,
            259200000L, 604800000L, 1209600000L, 1814400000L, 2419200000L, 5184000000L, 7776000000L, 10368000000L,
            12960000000L, 15552000000L, 31536000000L
        )

        @JvmField
        val menuCallback = TemplatePreviewRenderer()

        @JvmField
        val neighborProvider = TemplatePreviewRenderer()

        @JvmField
        val screenTracker = TemplatePreviewRenderer()

        @JvmField
        val errorReporter = TemplatePreviewRenderer()

        /**
         * The anchors pass coordinates of -1, 0 or 1 on each axis to r0.f_2, and the single-axis
         * ones below pass one such value to r0.e_2 or r0.d_2.
         */
        @JvmField
        val TOP_LEFT = r0.f_2(-1.0f, -1.0f)

        @JvmField
        val CENTER_LEFT = r0.f_2(-1.0f, 0.0f)

        @JvmField
        val CENTER = r0.f_2(0.0f, 0.0f)

        @JvmField
        val CENTER_RIGHT = r0.f_2(1.0f, 0.0f)

        @JvmField
        val BOTTOM_CENTER = r0.f_2(0.0f, 1.0f)

        @JvmField
        val BOTTOM_RIGHT = r0.f_2(1.0f, 1.0f)

        @JvmField
        val TOP = r0.e_2(-1.0f)

        @JvmField
        val CENTER_VERTICAL = r0.e_2(0.0f)

        @JvmField
        val LEFT = r0.d_2(-1.0f)

        @JvmField
        val CENTER_HORIZONTAL = r0.d_2(0.0f)

        @JvmField
        val RIGHT = r0.d_2(1.0f)

        /**
         * renderBitmap calls drawConcept on this shared instance rather than on the receiver it
         * was invoked on.
         */
        @JvmField
        val previewRenderer = TemplatePreviewRenderer()

        @JvmField
        val pointParser = TemplatePreviewRenderer()

        /**
         * Always throws, and the index picks the message parts. For example, 0 gives "descriptor"
         * with "reportIncompleteHierarchy", 1 gives "unresolvedSuperClasses" with
         * "reportIncompleteHierarchy", and 2 gives "descriptor" with
         * "reportCannotInferVisibility".
         */
        @JvmStatic
        fun throwIllegalArgument(index: Int) {
            val arguments = arrayOfNulls<Any>(3)
            if (index != 1) {
                arguments[0] = "descriptor"
            } else {
                arguments[0] = "unresolvedSuperClasses"
            }
            arguments[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1"
            if (index != 2) {
                arguments[2] = "reportIncompleteHierarchy"
            } else {
                arguments[2] = "reportCannotInferVisibility"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *arguments)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun drawLayer(canvas: Canvas, concept: Concept, bitmap: Bitmap, info: LayerTransformInfo) {
            var layerBitmap: Bitmap? = bitmap
            val outline = ConceptLayers.outlineOf(concept)
            if (!LayerChecks.isNone(outline)) {
                // The outline yields a separate bitmap; the shadow below is built from it, so the
                // shadow follows the outlined silhouette rather than the bare one.
                layerBitmap = ImageProcessingHelper.applyOutline(bitmap, outline, null, OutlineDefaults.DEFAULT)
            }
            val shadow = ConceptLayers.shadowOf(concept)
            if (!LayerChecks.isNone(shadow)) {
                val shadowBitmap = ImageProcessingHelper.createShadow(layerBitmap, shadow)
                if (shadowBitmap != null) {
                    // Scales the shadow's width by the same ratio that maps the source bitmap to
                    // its on-canvas width. For example, a 240 px shadow from a 200 px source drawn
                    // 100 wide comes out at 240 * 100 / 200 = 120.
                    val shadowWidth = shadowBitmap.width * info.imageWidth / bitmap.width
                    ImageProcessingHelper.drawBitmap(
                        canvas,
                        shadowBitmap,
                        info.copy(
                            centerX = shadow.distanceX / info.aspectWidth + info.centerX,
                            centerY = shadow.distanceY / info.aspectWidth + info.centerY,
                            imageWidth = shadowWidth
                        )
                    )
                    shadowBitmap.recycle()
                }
            }
            // The outlined copy is drawn only when applyOutline produced a bitmap other than the
            // source; otherwise the final draw already covers it.
            if (layerBitmap != null && layerBitmap !== bitmap) {
                ImageProcessingHelper.drawBitmap(
                    canvas,
                    layerBitmap,
                    info.copy(imageWidth = layerBitmap.width * info.imageWidth / bitmap.width)
                )
            }
            ImageProcessingHelper.drawBitmap(canvas, bitmap, info)
            bitmap.recycle()
        }

        @JvmStatic
        fun logActivateEvent(activityName: String?, appId: String?, context: Context) {
            if (l8.a_2.b(TemplatePreviewRenderer::class.java)) {
                return
            }
            try {
                val params = Bundle()
                params.putString("fb_mobile_launch_source", "Unclassified")
                params.putString("fb_mobile_pckg_fp", sessionLogger.getPackageChecksum(context))
                params.putString(
                    "fb_mobile_app_cert_hash",
                    AppSignature.certificateHash(context)
                )
                val logger = com.facebook.appevents.n_2(activityName, appId)
                // The activate event is logged only when e0_2.b() returns true, but the bundle is
                // built either way.
                if (e0_2.b()) {
                    logger.d(params, "fb_mobile_activate_app")
                }
                // j_2.c is called with EXPLICIT only when the mode from n_2.c.o() is not
                // EXPLICIT_ONLY and l8.a_2.b is false for the logger.
                if (com.facebook.appevents.n_2.c.o() != com.facebook.appevents.l_2.EXPLICIT_ONLY && l8.a_2.b(
                        logger
                    ).not()) {
                    try {
                        com.facebook.appevents.j_2.c(com.facebook.appevents.q_2.EXPLICIT)
                    } catch (t: Throwable) {
                        l8.a_2.a(logger, t)
                    }
                }
            } catch (t: Throwable) {
                l8.a_2.a(TemplatePreviewRenderer::class.java, t)
            }
        }

        @JvmStatic
        fun logDeactivateEvent(activityName: String?, session: c8.m_2?, appId: String?) {
            if (l8.a_2.b(TemplatePreviewRenderer::class.java) || session == null) {
                return
            }

            try {
                var interruptionDurationMillis: Long? = session.e ?: 0L
                if (interruptionDurationMillis == null) {
                    interruptionDurationMillis = 0L - (session.b ?: 0L)
                }
                // A negative interruption is logged as clock skew and clamped to 0, which places
                // it in bucket 0.
                if (interruptionDurationMillis < 0L) {
                    if (!l8.a_2.b(sessionLogger)) {
                        try {
                            g8.h_2.i(y_2.APP_EVENTS, "c8.n", "Clock skew detected")
                        } catch (t: Throwable) {
                            l8.a_2.a(sessionLogger, t)
                        }
                    }
                    interruptionDurationMillis = 0L
                }
                val sessionStart = session.a
                val sessionLastEvent = session.b
                // Time spent is the last event time minus the start time, and it becomes 0 when
                // either is missing. For example, a start of 1000 and a last event of 3500 give
                // 2500 ms, which is sent below as 2.5 seconds.
                var timeSpentMillis = if (sessionStart != null && sessionLastEvent != null) {
                    sessionLastEvent - sessionStart
                } else {
                    0L
                }
                if (timeSpentMillis < 0L) {
                    if (!l8.a_2.b(sessionLogger)) {
                        try {
                            g8.h_2.i(y_2.APP_EVENTS, "c8.n", "Clock skew detected")
                        } catch (t: Throwable) {
                            l8.a_2.a(sessionLogger, t)
                        }
                    }
                    timeSpentMillis = 0L
                }

                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", session.d)
                // Index of the first bucket that covers the time between sessions
                var quantaIndex = 0
                if (!l8.a_2.b(TemplatePreviewRenderer::class.java)) {
                    try {
                        // Advances past every bound that is smaller than the gap. For a gap of
                        // 1,000,000 ms it skips 300000 and 900000, then stops at 1800000, giving
                        // "session_quanta_2".
                        while (quantaIndex < SESSION_QUANTA.size && SESSION_QUANTA[quantaIndex] < interruptionDurationMillis) {
                            quantaIndex++
                        }
                    } catch (t: Throwable) {
                        l8.a_2.a(TemplatePreviewRenderer::class.java, t)
                        // If the scan throws, the bucket falls back to 0 rather than keeping a
                        // partial index.
                        quantaIndex = 0
                    }
                }
                bundle.putString(
                    "fb_mobile_time_between_sessions",
                    String.format(Locale.ROOT, "session_quanta_%d", quantaIndex)
                )
                bundle.putString(
                    "fb_mobile_launch_source",
                    session.f?.toString() ?: "Unclassified"
                )
                // Converts the last event time from milliseconds to seconds with integer division,
                // so 1500 becomes 1.
                bundle.putLong("_logTime", (session.b ?: 0L) / 1000)
                val logger = com.facebook.appevents.n_2(activityName, appId)
                if (e0_2.b() && !l8.a_2.b(logger)) {
                    try {
                        logger.e(
                            "fb_mobile_deactivate_app", timeSpentMillis.toDouble() / 1000L, bundle, false, c8.c_2.a()
                        )
                    } catch (t: Throwable) {
                        l8.a_2.a(logger, t)
                    }
                }
            } catch (t: Throwable) {
                l8.a_2.a(TemplatePreviewRenderer::class.java, t)
            }
        }
    }

    /**
     * The tracking methods delegate to ScreenEvents or TemplateTracking, passing this instance, so
     * events carry the screen name returned by screenName.
     */
    override fun clickEvent(name: String?): TrackingEvent {
        return ScreenEvents.clickEvent(this, name)
    }

    override fun openEvent(): TrackingEvent {
        return ScreenEvents.openEvent(this)
    }

    /**
     * Only checks its argument: a null classDescriptor raises IllegalArgumentException through
     * throwIllegalArgument. Otherwise it returns with no effect, and unresolvedSuperClasses is not
     * read.
     */
    override fun a(classDescriptor: ti.c_2?, unresolvedSuperClasses: ArrayList<*>?) {
        if (classDescriptor == null) {
            throwIllegalArgument(0)
            throw NullPointerException()
        }
    }

    override fun closeEvent(): TrackingEvent {
        return ScreenEvents.closeEvent(this)
    }

    /**
     * A null descriptor raises IllegalArgumentException through throwIllegalArgument(2). A
     * non-null one is accepted with no effect.
     */
    override fun b(descriptor: qi.d_2?) {
        if (descriptor == null) {
            throwIllegalArgument(2)
            throw NullPointerException()
        }
    }

    override fun c(menu: k.o_2?, allMenusAreClosing: Boolean) {}

    /**
     * Casts the node to y0_2 and maps each element of its g() collection through V_2(), keeping
     * their order. A node of any other type fails the cast.
     */
    override fun d(node: Any?): Iterable<*> {
        val collection = (node as y0_2).g()
        val list = ArrayList<Any?>(oh.n_2.M(collection, 10))
        for (item in collection) {
            list.add((item as y0_2).V_2())
        }
        return list
    }

    override fun templateEvent(templateId: String): TrackingEvent {
        return TemplateTracking.eventFor(this, templateId)
    }

    suspend fun renderBitmap(
        template: Template, context: Context, width: Int
    ): Bitmap? {
        // The height keeps the template's aspect ratio using integer maths. For example, width 300
        // with a 3:4 ratio gives 300 * 4 / 3 = 400.
        val bitmap = Bitmap.createBitmap(
            width, width * template.aspectRatio.height / template.aspectRatio.width, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // Any failed background or image concept aborts the whole preview with null instead of
        // returning a partly drawn bitmap.
        if (drawBackground(canvas, template, context).not()) return null

        // A concept whose isShow is null counts as visible; only an explicit false hides it.
        val showConcepts = template.concepts.filter { it.isShow != false }

        for (concept in showConcepts) {
            if (concept.image != null) {
                // draw image
                if (previewRenderer.drawConcept(canvas, template, concept, context).not()) return null
            } else if (concept.text != null) {
                // draw text
                val text = concept.text ?: return null
                val textItem = DrawerHelper.draw(text)
                val position = concept.position
                val aspectRatio = template.aspectRatio
                // The text's own width serves as imageWidth, and the text bitmap is rendered at
                // that width so drawLayer scales it in the same way as an image.
                val transInfo = LayerTransformInfo(
                    position.rotation360,
                    position.sclX,
                    position.sclY,
                    position.center.x,
                    position.center.y,
                    text.width.toInt(),
                    aspectRatio.width
                )
                drawLayer(
                    canvas = canvas,
                    concept = concept,
                    bitmap = ImageProcessingHelper.createBitmapFromTextItem(textItem, context, transInfo.imageWidth),
                    info = transInfo
                )
            }
        }

        return bitmap
    }

    /**
     * Returns a checksum cached per app versionName, and recomputes it after a version change. A
     * cached value is reused only when it is exactly 32 characters long. An Exception yields null,
     * and other Throwables go to l8.a_2.a.
     */
    fun getPackageChecksum(context: Context): String? {
        if (l8.a_2.b(this)) {
            return null
        }
        var packageChecksum: String? = null
        try {
            val pm = context.packageManager
            val pkgName = context.packageName
            val pkgInfo = pm.getPackageInfo(pkgName, 0)
            val key = "PCKGCHKSUM;${pkgInfo.versionName}"
            val sharedPrefs = context.getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
            )
            val cachedChecksum = sharedPrefs.getString(key, null)
            if (cachedChecksum != null && cachedChecksum.length == 32) {
                return cachedChecksum
            }
            // When c8.l_2.f gives no result, the checksum is computed from the installed package
            // file at sourceDir.
            var checksum: String? = c8.l_2.f(context)
            if (checksum == null) {
                val ai = pm.getApplicationInfo(context.packageName, 0)
                checksum = c8.l_2.e(ai.sourceDir)
            }
            sharedPrefs.edit().putString(key, checksum).apply()
            packageChecksum = checksum
        } catch (e: Exception) {
            // ignore
        } catch (t: Throwable) {
            l8.a_2.a(this, t)
        }
        return packageChecksum
    }

    /**
     * Returns true without drawing when the template has no background, and false only when both
     * attempts produce no bitmap. It tries an image path first; if there is none, it tries a
     * parsable colour, then the transparent pattern drawable.
     */
    suspend fun drawBackground(canvas: Canvas, template: Template, context: Context): Boolean {
        val background = template.background ?: return true
        val imagePath = background.image?.optimizeHomePreviewPath
        val maxAttempts = 2
        var attempt = 0
        var bitmap: Bitmap? = null
        // Retry a failed load once after a short pause
        while (attempt < maxAttempts) {
            if (imagePath != null && imagePath.isNotBlank()) {
                val uri = Uri.parse(imagePath)
                bitmap = BitmapLoader.load(context, uri)
                if (bitmap != null) {
                    break
                }
                delay(100L)
            } else {
                if (ColorChecks.isParsable(background.color)) {
                    // A colour background is filled to the full canvas size, so it needs no
                    // transform.
                    bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.parseColor(background.color))
                    break
                }
                val drawable = context.getDrawable(R.drawable.im_transparent_bg)
                bitmap = if (drawable != null) {
                    val intrinsicWidth = drawable.intrinsicWidth
                    val intrinsicHeight = drawable.intrinsicHeight
                    // Converts the drawable to a bitmap at its intrinsic size. A non-bitmap
                    // drawable is drawn into a new bitmap, and its original bounds are restored
                    // afterwards so other users of the drawable are not affected.
                    val drawableBitmap: Bitmap? = if (drawable is BitmapDrawable && drawable.bitmap == null) {
                        null
                    } else if (drawable is BitmapDrawable) {
                        if (drawable.bitmap == null) {
                            throw IllegalArgumentException("bitmap is null")
                        }
                        if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height) {
                            drawable.bitmap
                        } else {
                            Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
                        }
                    } else {
                        val bounds = drawable.bounds
                        val left = bounds.left
                        val top = bounds.top
                        val right = bounds.right
                        val bottom = bounds.bottom
                        val rendered = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        drawable.draw(Canvas(rendered))
                        drawable.setBounds(left, top, right, bottom)
                        rendered
                    }
                    // The copy gives a new bitmap, so recycling it after drawing leaves the
                    // drawable's own bitmap untouched.
                    drawableBitmap?.copy(Bitmap.Config.ARGB_8888, false)
                } else {
                    null
                }
                if (bitmap != null) {
                    break
                }
                delay(100L)
            }
            attempt++
        }
        val backgroundBitmap = bitmap ?: return false

        val image = background.image
        val position = background.position
        // Placement comes from the background's position and image size only when both exist;
        // otherwise the default LayerTransformInfo is used.
        val info = if (position != null && image != null) {
            val aspectRatio = template.aspectRatio
            LayerTransformInfo(
                position.rotation360,
                position.sclX,
                position.sclY,
                position.center.x,
                position.center.y,
                image.width.toInt(),
                aspectRatio.width,
                image.height.toInt()
            )
        } else {
            LayerTransformInfo()
        }
        ImageProcessingHelper.drawBitmap(canvas, backgroundBitmap, info)
        backgroundBitmap.recycle()
        return true
    }

    override fun j(menu: k.o_2?): Boolean {
        return false
    }

    /**
     * Returns false when the concept has no image, when the needed path is missing, or when both
     * load attempts fail. With auto light on, the autoLightImage path replaces the optimised
     * preview path, but the size still comes from image.
     */
    suspend fun drawConcept(canvas: Canvas, template: Template, concept: Concept, context: Context): Boolean {
        val image = concept.image ?: return false
        val uri: Uri = if (concept.isAutoLightOn == true) {
            val autoLightImage = concept.autoLightImage ?: return false
            Uri.parse(autoLightImage)
        } else {
            val optimizeHomePreviewPath = image.optimizeHomePreviewPath ?: return false
            Uri.parse(optimizeHomePreviewPath)
        }
        val position = concept.position
        val aspectRatio = template.aspectRatio
        val info = LayerTransformInfo(
            position.rotation360,
            position.sclX,
            position.sclY,
            position.center.x,
            position.center.y,
            image.width.toInt(),
            aspectRatio.width,
            image.height.toInt()
        )
        val maxAttempts = 2
        var attempt = 0
        var bitmap: Bitmap? = null
        // Retry a failed load once after a short pause
        while (attempt < maxAttempts) {
            // Each of the two attempts waits 100 ms after a failure. The second failure also waits
            // before the loop ends.
            bitmap = ImageProcessingHelper.loadBitmap(context, uri)
            if (bitmap != null) {
                break
            }
            delay(100L)
            attempt++
        }
        var layerBitmap = bitmap ?: return false
        if (concept.isGraphic) {
            val color = concept.color
            // A graphic is tinted only when its colour is present and passes the ColorChecks.isParsable check.
            if (color != null && ColorChecks.isParsable(color)) {
                // Tinting yields the bitmap that drawLayer draws and then recycles.
                layerBitmap = ImageProcessingHelper.tint(layerBitmap, color)
            }
        }
        drawLayer(canvas, concept, layerBitmap, info)
        return true
    }

    @Throws(o6.a_2::class)
    override fun m(reader: o6.b_2, scale: Float): Any {
        val token = reader.r()
        val point: PointF
        if (token == 1) {
            point = n6.n_2.b(reader, scale)
        } else if (token == 3) {
            point = n6.n_2.b(reader, scale)
        } else {
            if (token != 7) {
                throw IllegalArgumentException("Cannot convert json to point. Next token is " + n4.f_2.B(token))
            }
            point = PointF(reader.m().toFloat() * scale, reader.m().toFloat() * scale)
            // Skips any values after the first two, so extra numbers do not leave the reader
            // mid-structure.
            while (reader.j()) {
                reader.v()
            }
        }
        return point
    }

    override fun actionEvent(name: String?): TrackingEvent {
        return ScreenEvents.actionEvent(this, name)
    }

    /**
     * Every event built by this class reports this screen name.
     */
    override fun screenName(): String {
        return "HOMEPAGE"
    }
}
