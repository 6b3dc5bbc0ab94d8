/*
 * Reply of a background generation; url stays null when absent.
 */
package ixvelio.app.magiccut.data.backgroundgeneration

data class BackgroundGenerationResponse(val url: String? = null)
