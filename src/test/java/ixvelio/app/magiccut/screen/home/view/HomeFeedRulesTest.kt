/*
 * Checks the rules BaseHomeEpoxyController applies when it turns categories into rows. These cover
 * how many cells a category previews, where see-all and the item count appear, and which row
 * triggers loading more. The file also checks how TemplateUtils sizes a cell. Categories are built
 * with the template helper from HomeFeedTest, and show renders them into a real EpoxyRecyclerView
 * and returns its rows.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.data.HomeTemplateCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeFeedRulesTest {
    /**
     * Item ids are the category id plus the index, e.g. six0 to six5.
     */
    private fun category(id: String, count: Int, section: String = "trending") =
        HomeTemplateCategory(id = id, section = section, items = List(count) { template("$id$it") })

    private fun show(vararg categories: HomeTemplateCategory) =
        EpoxyRecyclerView(RuntimeEnvironment.getApplication()).apply {
            setController(BaseHomeEpoxyController().apply { items = categories.toList() })
        }.kids()

    @Test
    fun previewIsLimitedAndEndsInSeeAllOutsideTheBasicSection() {
        val rows = show(category("six", 6), category("seven", 7), category("basic", 8, "template_basic"))
        val cells = rows.filterIsInstance<HomeCarousel>().map { c -> c.kids().map { it is HomeSeeAllView } }
        // Six and seven items both preview six cells plus see-all, while the template_basic
        // section shows all eight items and no see-all.
        assertEquals(listOf(List(6) { false } + true, List(6) { false } + true, List(8) { false }), cells)
        val counts = rows.filterIsInstance<HomeCategoryTitleView>().map { it.count.visibility }
        // The item count is also hidden in the basic section.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), counts)
    }

    @Test
    fun onlyTheLastCategoryRowLoadsMore() {
        val loadedAt = mutableListOf<Int>()
        var index = 0
        val controller = BaseHomeEpoxyController().apply {
            loadMoreCallback = { loadedAt += index }
            items = listOf(category("a", 1), category("b", 1), category("c", 1))
        }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Models are bound one at a time without a RecyclerView, and index tells the callback
        // which model was being bound.
        controller.models.forEachIndexed { i, model ->
            index = i
            @Suppress("UNCHECKED_CAST")
            (model as EpoxyModel<View>).run { bind(buildView(parent)) }
        }
        // Each category gives a title model and a carousel model, so model 4 is the title of c,
        // the last category; binding any other model does not load more.
        assertEquals(listOf(4), loadedAt)
    }

    @Test
    fun itemSizeCountsEdgePaddingTwiceOnlyForWholeColumns() {
        val width = Resources.getSystem().displayMetrics.widthPixels
        val pad = app.core.AppUtils.dpToPx(16f)
        val gap = app.core.AppUtils.dpToPx(8f)
        // With two whole columns, both edge paddings and one gap are taken out, and the height is
        // width / ratio. For example, at 400 px wide with pad 16 and gap 8, the cell is (400 − 32
        // − 8) / 2 = 180 wide and 360 tall.
        val whole = (width - 2 * pad - gap) / 2f
        assertEquals(whole.toInt() to (whole / 0.5f).toInt(), TemplateUtils.computeItemSize("2", 0.5f))
        // A fractional column count takes out only one edge padding but two gaps, and with ratio 1
        // the height equals the width.
        val part = (width - pad - 2 * gap) / 2.5f
        assertEquals(part.toInt() to part.toInt(), TemplateUtils.computeItemSize("2.5", 1f))
        // A column count that is not a number gives null.
        assertNull(TemplateUtils.computeItemSize("wide", 1f))
    }

    @Test
    fun modelAddedWithoutARequiredFieldFailsWithItsMessage() {
        val controller = object : EpoxyController() {
            override fun buildModels() {}
        }
        // Each generated model checks its required fields when it is added, and the message names
        // the missing setter.
        val noGridCol = HomeTemplateItemViewModel_().item(template("a"))
        assertEquals("A value is required for setGridCol",
            assertThrows(IllegalStateException::class.java) { noGridCol.addTo(controller) }.message)
        val noItem = HomeTemplateWhiteItemViewModel_().gridCol("2")
        assertEquals("A value is required for setItem",
            assertThrows(IllegalStateException::class.java) { noItem.addTo(controller) }.message)
    }
}
