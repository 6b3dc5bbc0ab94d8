/*
 * Starts StandInApiServer from the stubs/apiserver directory at the base endpoint, launches
 * MainActivity and pumps the main looper until the home feed has had time to load. It then finds
 * the feed's EpoxyRecyclerView and prints one line per row from describe. Finally it lays the list
 * out at full height and draws it onto a white bitmap, which it saves as a PNG. The server is
 * stopped in finally even when a step above throws.
 */
package ixvelio.app.magiccut

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.StandInApiServer
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.screen.home.view.HomeTemplateEmptyItemView
import ixvelio.app.magiccut.screen.home.view.HomeTemplateItemView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run in its host: the stand-in API server on this machine, the launcher Activity
 * under Robolectric, what the screen shows printed and a screenshot saved to target/start-screen.png.
 * Run it with `mvn -q test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val base = RuntimeEnvironment.getApplication().getString(R.string.base_endpoint)
        val server = StandInApiServer(File("stubs/apiserver"), base).apply { start() }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Rows come from the server on an IO thread, thumbnails after them; the main looper runs what they post.
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            // Relies on the layout's shape: the content view's first child is a ViewGroup whose
            // first child is the feed.
            val list = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
                .getChildAt(0) as EpoxyRecyclerView
            for (i in 0 until list.childCount) println(describe(list.getChildAt(i)))
            // A height spec of 0 is UNSPECIFIED, so the list measures to the full height of its
            // rows instead of the window's height.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)
            val shot = Bitmap.createBitmap(list.measuredWidth, list.measuredHeight, Bitmap.Config.ARGB_8888)
            // The white fill makes areas the views leave unpainted come out white instead of
            // transparent.
            shot.eraseColor(android.graphics.Color.WHITE)
            list.draw(Canvas(shot))
            File("target").mkdirs()
            File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start-screen.png")
        } finally {
            server.stop()
        }
    }

    /**
     * Walks one row depth-first and reports its class, the text of every visible non-empty
     * TextView and the ids of any template cells, e.g. HomeCarousel [] templates=[a, b].
     */
    private fun describe(view: View): String {
        val texts = mutableListOf<String>()
        val templates = mutableListOf<String>()
        fun walk(v: View) {
            when (v) {
                is HomeTemplateItemView -> templates += v.item.id
                is HomeTemplateEmptyItemView -> templates += v.item.id
            }
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        // The templates part is left off when the row holds no template cells.
        return view.javaClass.simpleName + " " + texts + (if (templates.isEmpty()) "" else " templates=$templates")
    }
}
