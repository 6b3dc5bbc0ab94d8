/*
 * Extends the home category list with a top-action tile and a generate-background tile, added
 * every time before the inherited category titles and carousels. Their fixed ids keep each one a
 * single stable model across rebuilds.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View

class HomeTopActionController : BaseHomeEpoxyController() {

    var topActionCallback: ((View) -> Unit)? by ModelDefaultProperty()

    var generateBackgroundCallback: ((View) -> Unit)? by ModelDefaultProperty()

    private fun homeGenerateBackground() = add(HomeGenerateBackgroundViewModel_().apply {
        id("HomeGenerateBackground")
        clickListener { clickedView ->
            generateBackgroundCallback?.invoke(clickedView)
        }
    })

    private fun homeTopActionView() = add(HomeTopActionViewModel_().apply {
        id("HomeTopAction")
        clickListener { clickedView ->
            topActionCallback?.invoke(clickedView)
        }
    })

    /**
     * Both tiles are added unconditionally, ahead of super's category rows.
     */
    override fun buildModels() {
        homeTopActionView()
        homeGenerateBackground()
        super.buildModels()
    }
}
