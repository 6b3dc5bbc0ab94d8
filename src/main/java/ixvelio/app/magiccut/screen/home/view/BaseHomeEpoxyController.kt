/*
 * Builds the home screen's Epoxy list of template categories, each as a title row followed by a
 * horizontal carousel of template tiles. buildModels walks items in order and calls
 * homeCategoryTitle, then homeItemView, for each category. homeItemView trims non-basic sections
 * to a preview plus a see-all tile, and buildTemplate picks a tile layout from the template's
 * aspect ratio. Clicks go out through the nullable callback properties, so an unset callback makes
 * that click do nothing.
 */
package ixvelio.app.magiccut.screen.home.view

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import storage.JsonStorage
import ixvelio.app.magiccut.data.HomeTemplateCategory
import ixvelio.app.magiccut.data.template.Template

open class BaseHomeEpoxyController : EpoxyController() {

    var items by ModelProperty(emptyList<HomeTemplateCategory>())

    var callback: ((Template) -> Unit)? by ModelProperty(null)

    var seeAllCallback: ((HomeTemplateCategory) -> Unit)? by ModelProperty(null)
    var moreCallback: ((HomeTemplateCategory) -> Unit)? by ModelProperty(null)

    var loadMoreCallback: (() -> Unit)? by ModelProperty(null)

    /**
     * Click handlers look the category up again by id at click time, so they use the current
     * items; first throws if no category with that id remains.
     */
    private fun getItem(itemId: String): HomeTemplateCategory {
        return items.first { it.id == itemId }
    }

    private fun homeCategoryTitle(
        category: HomeTemplateCategory,
        loadMore: (() -> Unit)?
    ): Unit = homeCategoryTitle {
        id(category.toString())
        title(category.titleName)
        // A null item list shows as "0" rather than hiding the count.
        count(category.items?.size?.toString() ?: "0")
        // The basic section never shows its count and, in homeItemView, never gets a preview cut
        // or see-all tile.
        showCount(category.section != "template_basic")
        badge(category.badge)
        clickListener { _ ->
            moreCallback?.invoke(getItem(category.id))
        }
        loadMore(loadMore)
    }

    private fun homeItemView(category: HomeTemplateCategory) = homeCarousel {
        id("home_service_carousel_${category}")
        padding(com.airbnb.epoxy.l_2())

        // Sections other than the basic one show a limited preview followed by a "see all" item
        var templates = category.items.orEmpty()
        if (category.section != "template_basic") {
            // With a preview count of 6, a section of 4 templates keeps all 4 and gets the see-all
            // tile (5 tiles), while 10 templates are cut to 6 plus see-all (7 tiles); the size
            // check comes first so subList is never asked for more than the list holds.
            templates = if (templates.size <= JsonStorage.getConfig().homeCategoryTemplatePreviewNum) {
                templates.toMutableList().apply { add(TemplateUtils.moreItem) }
            } else {
                templates.subList(0, JsonStorage.getConfig().homeCategoryTemplatePreviewNum).toMutableList()
                    .apply { add(TemplateUtils.moreItem) }
            }
        }

        // The see-all entry is found by moreItem's id, so a real template sharing that id would
        // also render as see-all.
        val items = templates.map { item ->
            if (item.id == TemplateUtils.moreItem.id) {
                seeAllTemplate(category)
            } else {
                // The white layout falls back to "3.5" only when gridCol is null, while
                // buildTemplate also replaces a blank value.
                if (category.whiteItem) {
                    whiteTemplate(
                        item,
                        category.maxDimension,
                        category.gridCol ?: "3.5"
                    )
                } else {
                    buildTemplate(
                        template = item,
                        gridCol = category.gridCol?.takeIf { it.isNotBlank()} ?: "3.5"
                    )
                }
            }
        }

        // This local items list shadows the category property and becomes the carousel's child
        // models.
        models(items)

    }

    /**
     * Fallback tile used for any aspect ratio buildTemplate does not match exactly.
     */
    private fun normalTemplate(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewModel_ = HomeTemplateItemViewModel_().apply {
        id(templateItem.toString())
        item(templateItem)
        gridCol(gridCol)
        loadMore(loadMore)
        clickListener { _ ->
            onTemplateSelected(templateItem)
        }
    }

    private fun normalTemplate1080_1440(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio1080_1440Model_ = HomeTemplateItemViewRatio1080_1440Model_().apply {
        id(templateItem.toString())
        item(templateItem)
        gridCol(gridCol)
        loadMore(loadMore)
        clickListener { _ ->
            onTemplateSelected(templateItem)
        }
    }

    private fun normalTemplate1080_1920(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio1080_1920Model_ = HomeTemplateItemViewRatio1080_1920Model_().apply {
        id(templateItem.toString())
        item(templateItem)
        gridCol(gridCol)
        loadMore(loadMore)
        clickListener { _ ->
            onTemplateSelected(templateItem)
        }
    }

    private fun normalTemplate1_1(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio1_1Model_ = HomeTemplateItemViewRatio1_1Model_().apply {
        id(templateItem.toString())
        item(templateItem)
        loadMore(loadMore)
        gridCol(gridCol)
        clickListener { _ ->
            onTemplateSelected(templateItem)
        }
    }

    private fun normalTemplate552_686(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio552_686Model_ = HomeTemplateItemViewRatio552_686Model_().apply {
        id(templateItem.toString())
        item(templateItem)
        gridCol(gridCol)
        loadMore(loadMore)
        clickListener { _ ->
            onTemplateSelected(templateItem)
        }
    }


    /**
     * Every tile variant routes its click here, so a null callback ignores template taps.
     */
    private fun onTemplateSelected(template: Template) {
        callback?.invoke(template)
    }

    /**
     * The "See all" prefix keeps this id apart from template ids.
     */
    private fun seeAllTemplate(item: HomeTemplateCategory): HomeSeeAllModel_ = HomeSeeAllModel_().apply {
        id("See all ${item.id}")
        clickListener { _ ->
            seeAllCallback?.invoke(getItem(item.id))
        }
    }

    private fun whiteTemplate(
        templateItem: Template,
        maxDimension: String?, gridCol: String
    ): HomeTemplateWhiteItemViewModel_ = HomeTemplateWhiteItemViewModel_().apply {
        id(templateItem.toString())
        item(templateItem)
        gridCol(gridCol)
        maxDimension(maxDimension)
        clickListener { _ ->
            onTemplateSelected(templateItem)
        }
    }


    override fun buildModels() {
        items.forEachIndexed { index, item ->
            val loadMore = if (index == items.size - 1) loadMoreCallback else null
            homeCategoryTitle(item, loadMore)
            homeItemView(item)
        }
    }


    /**
     * Called from homeItemView without loadMore, so carousel tiles get null there.
     */
    fun buildTemplate(
        template: Template,
        gridCol: String,
        loadMore: (() -> Unit)? = null
    ): EpoxyModel<*> {
        // Picks the item layout by the template's aspect ratio
        return when (TemplateUtils.aspectRatio(template)) {
            1f -> normalTemplate1_1(gridCol, template, loadMore)
            0.80466473f -> normalTemplate552_686(gridCol, template, loadMore)
            0.5625f -> normalTemplate1080_1920(gridCol, template, loadMore)
            0.75f -> normalTemplate1080_1440(gridCol, template, loadMore)
            else -> normalTemplate(gridCol, template, loadMore)
        }
    }

}
