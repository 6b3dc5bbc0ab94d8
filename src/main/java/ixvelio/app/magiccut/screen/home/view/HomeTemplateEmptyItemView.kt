package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AppUtils
import databinding.HomeTemplateEmptyItemBinding
import ixvelio.app.magiccut.data.template.Template

/**
 * Holds the state that HomeTemplateWhiteItemViewModel_ assigns in bind. All layout and image
 * loading happen in that model's handlePostBind.
 */
class HomeTemplateEmptyItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = HomeTemplateEmptyItemBinding.inflate(LayoutInflater.from(context), this)
    val thumbnailSize = AppUtils.dpToPx(24.0f)
    lateinit var item: Template
    var gridCol = ""
    var maxDimension: String? = null

    var clickListener: OnClickListener? = null
}
