/*
 * Adds cell models directly to a plain EpoxyController inside a real Activity, so the cells get
 * layout params and load their thumbnails. It then checks each cell's width, dimension ratios,
 * shown image and title. The local template's thumbnail is written beforehand to its
 * FileCacheHelper file, which is where the cell is expected to read it from.
 */
package ixvelio.app.magiccut.screen.home.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Template
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import storage.FileCacheHelper

@RunWith(RobolectricTestRunner::class)
class HomeTemplateCellTest {
    /**
     * Dimension ratios are set on the ConstraintLayout params as w:h strings.
     */
    private fun ratio(view: View) = (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    @Test
    fun cellsFollowTheirGridRatioAndThumbnail() {
        val local = Template(id = "local", aspectRatio = AspectRatio(1080, 1440))
        // The image is 6×8, so a shown width of 6 later proves the cached file was the one
        // displayed.
        FileCacheHelper.fileFor(local.cacheThumbnailName).outputStream().use {
            Bitmap.createBitmap(6, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // titleIdName names a string resource and is expected to take precedence over the raw
        // title.
        val named = template("named", 1, 2).copy(titleIdName = "home_see_all", title = "raw")
        // A blank title counts as no title.
        val untitled = template("untitled").copy(title = " ")
        val clicked = mutableListOf<View>()
        val controller = object : EpoxyController() {
            override fun buildModels() {
                add(HomeTemplateItemViewRatio1080_1440Model_().apply {
                    id("local"); item(local); gridCol("2"); clickListener { clicked += it }
                })
                add(HomeTemplateWhiteItemViewModel_().apply { id("named"); item(named); gridCol("3"); maxDimension("1:1") })
                add(HomeTemplateWhiteItemViewModel_().apply { id("untitled"); item(untitled); gridCol("3") })
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = EpoxyRecyclerView(activity)
        activity.setContentView(host)
        host.setController(controller)
        // Lets posted layout and image work run before the cells are read.
        shadowOf(Looper.getMainLooper()).idle()

        val (cell, whiteNamed, whiteUntitled) = host.kids()
        cell as HomeTemplateItemView
        // The width matches a two-column cell at ratio 1080 / 1440 = 0.75.
        assertEquals(TemplateUtils.computeItemSize("2", 0.75f)!!.first, cell.layoutParams.width)
        assertEquals("1080:1440", ratio(cell.binding.previewWithThumbnail))
        assertEquals(6, (cell.binding.previewWithThumbnail.drawable as BitmapDrawable).bitmap.width)
        cell.performClick()
        assertEquals(listOf<View>(cell), clicked)

        with((whiteNamed as HomeTemplateEmptyItemView).binding) {
            // maxDimension sets the outer container's ratio, and the template's own 1:2 sets the
            // inner preview's ratio.
            assertEquals(listOf("1:1", "1:2"), listOf(ratio(container), ratio(previewContainer)))
            assertEquals("See all", title.text.toString())
            assertEquals(View.VISIBLE, title.visibility)
        }
        assertEquals(View.GONE, (whiteUntitled as HomeTemplateEmptyItemView).binding.title.visibility)
    }
}
