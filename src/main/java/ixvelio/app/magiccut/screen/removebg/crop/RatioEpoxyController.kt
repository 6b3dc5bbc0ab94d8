/*
 * An EpoxyController whose model build adds nothing, so any list it drives shows no items.
 */
package ixvelio.app.magiccut.screen.removebg.crop

import com.airbnb.epoxy.EpoxyController

/**
 * No ratio model exists, so it adds none.
 */
class RatioEpoxyController : EpoxyController() {

    override fun buildModels() {}
}
