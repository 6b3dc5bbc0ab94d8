/*
 * Passes each click to the item view's click listener as it is at click time; a null listener
 * makes the click do nothing.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View

class ClickListenerAdapter(
    val itemView: ClickableTemplateItemView,
    val variant: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        itemView.clickListener?.onClick(view)
    }
}
