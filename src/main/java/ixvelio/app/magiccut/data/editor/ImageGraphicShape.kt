/*
 * A named graphic shape and its preview url, both empty by default.
 */
package ixvelio.app.magiccut.data.editor

data class ImageGraphicShape(val name: String = "", val previewUrl: String = "")
