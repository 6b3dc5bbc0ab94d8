package ixvelio.app.magiccut.screen.editor.common

/**
 * Where a layer goes: centre in template widths, image size in template pixels, the template
 * aspectWidth pixels wide. No aspect width means the layer fills the canvas.
 */
data class LayerTransformInfo(
    val rotation360: Float = 0f,
    val sclX: Float = 1f,
    val sclY: Float = 1f,
    val centerX: Float = 0f,
    val centerY: Float = 0f,
    val imageWidth: Int = 0,
    val aspectWidth: Int = 0,
    val imageHeight: Int = 0
)
