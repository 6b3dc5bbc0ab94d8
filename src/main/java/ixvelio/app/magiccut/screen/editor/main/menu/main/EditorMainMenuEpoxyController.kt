/*
 * Its empty buildModels leaves any list it drives with no items.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main

import com.airbnb.epoxy.EpoxyController

/**
 * No menu model exists, so it adds none.
 */
class EditorMainMenuEpoxyController : EpoxyController() {

    override fun buildModels() {}
}
