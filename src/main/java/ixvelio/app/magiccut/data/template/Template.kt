/*
 * Models a template as the API returns it: an aspect ratio, an optional background and a list of
 * concepts. Each concept is an image or text layer with a position and an optional colour, outline
 * and shadow. Every field has a default, so absent JSON keys keep it.
 */
package ixvelio.app.magiccut.data.template

data class Template(
    val id: String = "",
    val title: String? = null,
    val titleIdName: String? = null,
    val optimizeThumbnailUrl: String? = null,
    val aspectRatio: AspectRatio = AspectRatio(),
    val background: Background? = null,
    val concepts: List<Concept> = emptyList()
) {
    /**
     * Computed from id on each read: id "42" gives template_thumb_42.png, so templates that share
     * an id share a name.
     */
    val cacheThumbnailName: String get() = "template_thumb_$id.png"
}

data class AspectRatio(val width: Int = 1, val height: Int = 1)

data class Background(val image: ImageInfo? = null, val color: String? = null, val position: Position? = null)

data class Concept(
    val isShow: Boolean? = null,
    val image: ImageInfo? = null,
    val text: TextInfo? = null,
    val position: Position = Position(),
    val isAutoLightOn: Boolean? = null,
    val autoLightImage: String? = null,
    val isGraphic: Boolean = false,
    val color: String? = null,
    val outline: Outline? = null,
    val shadow: Shadow? = null
)

/** Sizes are in template pixels, where the template is aspectRatio.width pixels wide. */
data class ImageInfo(val optimizeHomePreviewPath: String? = null, val width: Float = 0f, val height: Float = 0f)

data class TextInfo(val text: String = "", val color: String? = null, val size: Float = 40f, val width: Float = 0f)

/** The centre is given in template widths, on both axes, from the top-left corner. */
data class Position(val rotation360: Float = 0f, val sclX: Float = 1f, val sclY: Float = 1f, val center: Point = Point())

/**
 * y is in widths too, so on a 1080×1920 template the default 0.5 sits 540 pixels down, not at
 * mid-height.
 */
data class Point(val x: Float = 0.5f, val y: Float = 0.5f)

data class Outline(val color: String? = null, val size: Float = 0f)

data class Shadow(val color: String? = null, val blur: Float = 0f, val distanceX: Float = 0f, val distanceY: Float = 0f)
