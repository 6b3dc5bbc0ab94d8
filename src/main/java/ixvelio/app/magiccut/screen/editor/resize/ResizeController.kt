/*
 * Its empty buildModels leaves the resize list with no items.
 */
package ixvelio.app.magiccut.screen.editor.resize

import com.airbnb.epoxy.EpoxyController

/**
 * No resize model exists, so it adds none.
 */
class ResizeController : EpoxyController() {

    override fun buildModels() {}
}
