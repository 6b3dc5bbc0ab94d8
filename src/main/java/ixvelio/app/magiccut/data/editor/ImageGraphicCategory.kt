/*
 * A graphic category: name, preview url, title and size, all defaulting when absent.
 */
package ixvelio.app.magiccut.data.editor

data class ImageGraphicCategory(
    val name: String = "",
    val previewUrl: String = "",
    val title: String = "",
    val width: Int = 0,
    val height: Int = 0,
)
