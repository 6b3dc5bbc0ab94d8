/*
 * Assigning items only stores the list: it requests no model build, and the empty buildModels
 * never reads it.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.collection

import com.airbnb.epoxy.EpoxyController
import ixvelio.app.magiccut.data.editor.ImageGraphicCategory

/**
 * Holds the categories in list order. No category model exists, so it adds none.
 */
class CollectionCategoryEpoxyController : EpoxyController() {

    var items: List<ImageGraphicCategory> = emptyList()

    override fun buildModels() {}
}
