/*
 * Extends the home category list with a cutout editor tile and a generate-background tile placed
 * before the categories. Both appear only while cutoutUri is non-null; with a null uri,
 * buildModels yields just the inherited titles and carousels.
 */
package ixvelio.app.magiccut.screen.home.view

import android.net.Uri
import android.view.View

class HomeCutoutEpoxyController : BaseHomeEpoxyController() {

    var cutoutUri by ModelDefaultProperty<Uri?>()
    var cutoutCallback: (() -> Unit)? by ModelDefaultProperty()

    var generateBackgroundCallback: ((View) -> Unit)? by ModelDefaultProperty()

    private fun homeEditorCutoutView() =
        cutoutUri?.let { uri ->
            homeEditorCutout {
                id("HomeEditCutout")
                uri(uri)
                clickListener { _ ->
                    cutoutCallback?.invoke()
                }
            }
        }

    private fun homeGenerateBackgroundView() = cutoutUri?.let { uri ->
        add(HomeTemplateGenerateBackgroundViewModel_().apply {
            id("HomeGenerateBackground")
            uri(uri)
            // The clicked view is passed on so the receiver can act on that view.
            clickListener { clickedView ->
               generateBackgroundCallback?.invoke(clickedView)
            }
        })
    }

    /**
     * Calling super last keeps both cutout tiles above the category rows.
     */
    override fun buildModels() {
        homeEditorCutoutView()
        homeGenerateBackgroundView()
        super.buildModels()
    }

}
