/*
 * An EpoxyController whose empty buildModels gives its list no items.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.collection

import com.airbnb.epoxy.EpoxyController

/**
 * No collection model exists, so it adds none.
 */
class CollectionEpoxyController : EpoxyController() {

    override fun buildModels() {}
}
