/*
 * Assigning colors only stores the list: it requests no model build, and buildModels never reads
 * it.
 */
package ixvelio.app.magiccut.customview

import com.airbnb.epoxy.EpoxyController

/**
 * Holds the palette as "#RRGGBB" strings, in the order given. No color model exists, so it adds none.
 */
class ColorEpoxyController : EpoxyController() {

    var colors: List<String> = emptyList()

    override fun buildModels() {}
}
