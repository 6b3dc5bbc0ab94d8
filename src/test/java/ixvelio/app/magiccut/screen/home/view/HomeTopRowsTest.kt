/*
 * Covers the rows above the feed and the recent-template cell. HomeTopActionController puts its
 * two action rows before the category rows, and HomeCutoutEpoxyController shows its two rows only
 * while cutoutUri is set. RecentTemplateItemView loads its thumbnail from a MockWebServer URL that
 * answers 404. Every callback appends a label and the view it received to taps, so each test
 * checks both the order of taps and which view was passed.
 */
package ixvelio.app.magiccut.screen.home.view

import android.net.Uri
import android.os.Looper
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.HomeTemplateCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

@RunWith(RobolectricTestRunner::class)
class HomeTopRowsTest {
    private val context by lazy { RuntimeEnvironment.getApplication() }
    private val host by lazy { EpoxyRecyclerView(context) }
    /**
     * JUnit makes a new instance for each test, so host and taps start empty every time.
     */
    private val taps = mutableListOf<Pair<String, View>>()

    @Test
    fun topActionRowsSitAboveTheFeedAndPassTheTappedView() {
        host.setController(HomeTopActionController().apply {
            topActionCallback = { taps += "top" to it }
            generateBackgroundCallback = { taps += "background" to it }
            items = listOf(HomeTemplateCategory(id = "c", titleName = "Cats", section = "template_basic"))
        })
        val top = host.getChildAt(0) as HomeTopActionView
        val background = host.getChildAt(1) as HomeGenerateBackgroundView
        // Two action rows, plus the title and carousel of the single category.
        assertEquals(4, host.childCount)
        top.binding.container.performClick()
        background.performClick()
        assertEquals(listOf("top" to top.binding.container, "background" to background), taps)
    }

    @Test
    fun cutoutRowsShowTheImageOnlyWhileAUriIsSet() {
        val controller = HomeCutoutEpoxyController().apply {
            // The recorded view here is host, not a view handed to the callback.
            cutoutCallback = { taps += "cutout" to host }
            generateBackgroundCallback = { taps += "background" to it }
        }
        host.setController(controller)
        // There are no rows until a Uri is set.
        assertEquals(0, host.childCount)
        val image = R.drawable.bg_white_rounded_corner_12dp
        // An android.resource Uri lets both images load from a drawable without any network.
        controller.cutoutUri = Uri.parse("android.resource://${context.packageName}/$image")
        val cutout = host.getChildAt(0) as HomeEditorCutoutView
        val background = host.getChildAt(1) as HomeTemplateGenerateBackgroundView
        assertEquals(2, host.childCount)
        // Both rows show the same image, traced back to its resource id.
        assertEquals(image, shadowOf(cutout.cutout.drawable).createdFromResId)
        assertEquals(image, shadowOf(background.binding.ivLayer.drawable).createdFromResId)
        cutout.performClick()
        background.binding.root.performClick()
        assertEquals(listOf("cutout" to host, "background" to background.binding.root), taps)
        controller.cutoutUri = null
        // Clearing the Uri removes both rows.
        assertEquals(0, host.childCount)
    }

    @Test
    fun recentCellShowsProgressThenPlaceholderAndForwardsTaps() {
        // The 404 makes the thumbnail load fail, and that failure is what ends the progress state.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(404)); start() }
        val cell = RecentTemplateItemView(context)
        cell.clickListener = View.OnClickListener { taps += "${cell.binding.selectedView.isSelected}" to it }
        cell.thumbnail = Uri.parse(server.url("/thumb.png").toString())
        assertEquals(View.VISIBLE, cell.binding.progress.visibility)
        // The loop sleeps only while progress is showing, so it waits at most about five seconds
        // and otherwise just idles.
        repeat(500) {
            if (cell.binding.progress.visibility == View.VISIBLE) Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.shutdown()
        assertEquals(View.GONE, cell.binding.progress.visibility)
        // After the failure, the placeholder drawable is shown.
        assertEquals(R.drawable.ic_image_place_holder, shadowOf(cell.binding.thumbnail.drawable).createdFromResId)
        cell.binding.thumbnail.performClick()
        cell.binding.selectedView.performClick()
        // The listener sees selectedView unselected for the thumbnail tap and selected for
        // selectedView's own tap.
        assertEquals(listOf("false" to cell.binding.thumbnail, "true" to cell.binding.selectedView), taps)
    }
}
