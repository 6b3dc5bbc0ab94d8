/*
 * Builds a feed of two categories through BaseHomeEpoxyController in a real EpoxyRecyclerView,
 * then checks which cell view each template gets and where each tap goes. The file also holds the
 * template and kids helpers that the other home view tests in this package use.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.data.HomeTemplateCategory
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Template
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

fun template(id: String, w: Int = 1, h: Int = 1) =
    Template(id = id, aspectRatio = AspectRatio(w, h), optimizeThumbnailUrl = "file:///none.png")

/**
 * Returns the children in layout order, so rows and cells can be destructured.
 */
fun ViewGroup.kids(): List<View> = (0 until childCount).map { getChildAt(it) }

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun feedShowsEachCategoryAndForwardsTaps() {
        val popular = HomeTemplateCategory(
            id = "p", titleName = "Popular", badge = "NEW", section = "trending", gridCol = "2",
            items = listOf(template("a"), template("b", 552, 686), template("c", 1080, 1920),
                template("d", 1080, 1440), template("e", 3, 2))
        )
        val white = HomeTemplateCategory(id = "w", titleName = "Plain", section = "template_basic",
            whiteItem = true, items = listOf(template("f")))
        val taps = mutableListOf<Any>()
        val controller = BaseHomeEpoxyController().apply {
            callback = { taps += it.id }
            seeAllCallback = { taps += "all " + it.id }
            moreCallback = { taps += "more " + it.id }
            loadMoreCallback = { taps += "load" }
        }
        val host = EpoxyRecyclerView(RuntimeEnvironment.getApplication())
        host.setController(controller)
        // The rows are read straight after this assignment, without idling the looper.
        controller.items = listOf(popular, white)

        // Each category yields a title row followed by a carousel row.
        val (title, carousel, whiteTitle, whiteCarousel) = host.kids()
        title as HomeCategoryTitleView
        assertEquals(listOf("Popular", "5", "NEW"), listOf(title.title, title.count, title.badge).map { it.text.toString() })
        // The cell class follows the aspect ratio: 1:1, 552:686, 1080:1920 and 1080:1440 each have
        // their own view, 3:2 falls back to HomeTemplateItemView, and see-all closes the row.
        assertEquals(
            listOf(HomeTemplateItemViewRatio1_1View::class, PreviewWithThumbnailView::class,
                HomeTemplateItemViewRatio1080_1920View::class, HomeTemplateItemViewRatio1080_1440View::class,
                HomeTemplateItemView::class, HomeSeeAllView::class),
            (carousel as HomeCarousel).kids().map { it::class }
        )
        assertEquals("Plain", (whiteTitle as HomeCategoryTitleView).title.text.toString())
        val whiteCell = (whiteCarousel as HomeCarousel).kids().single() as HomeTemplateEmptyItemView

        title.performClick()
        carousel.getChildAt(1).performClick()
        (carousel.getChildAt(5) as TextView).performClick()
        whiteCell.performClick()
        // "load" comes first because binding the last category's rows fires it before any tap.
        // After that, the title tap gives "more", a cell tap gives the template id, and see-all
        // gives the category id.
        assertEquals(listOf("load", "more p", "b", "all p", "f"), taps)
    }
}
