/*
 * An EpoxyController whose empty buildModels gives its list no items.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.EpoxyController

/**
 * No graphic model exists, so it adds none.
 */
class GraphicEpoxyController : EpoxyController() {

    override fun buildModels() {}
}
