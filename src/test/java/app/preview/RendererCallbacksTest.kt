/*
 * Exercises the static callbacks on TemplatePreviewRenderer one at a time: point parsing from
 * JSON, homepage tracking events, the error reporter, the neighbour provider and the menu
 * callback. Each test builds its input by hand, either a JsonReader over a string or a small
 * ti.y0_2 tree, and compares the value that comes back.
 */
package app.preview

import analytics.TrackingEvent
import android.graphics.PointF
import android.util.JsonReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class RendererCallbacksTest {
    private fun point(json: String, inArray: Boolean = false): Any {
        val reader = JsonReader(StringReader(json))
        // With inArray, the reader first steps into an outer array, so parsing starts at that
        // array's first element.
        if (inArray) reader.beginArray()
        return TemplatePreviewRenderer.pointParser.m(o6.b_2(reader), 2f)
    }

    @Test
    fun readsPointsTimesTheScale() {
        // The array form and the object form, with keys in any order, both give (1, 3) times the
        // scale 2.
        assertEquals(PointF(2f, 6f), point("[1, 3]"))
        assertEquals(PointF(2f, 6f), point("{\"y\": 3, \"x\": 1}"))
        // Inside an array, the first two numbers are read and the 9 is left unread.
        assertEquals(PointF(2f, 6f), point("[1, 3, 9]", inArray = true))
        val e = assertThrows(IllegalArgumentException::class.java) { point("[\"a\"]", inArray = true) }
        // A string where a number is expected fails with a message that ends in the token name.
        assertTrue(e.message!!.endsWith("STRING"))
    }

    @Test
    fun tracksHomepageEvents() {
        val tracker = TemplatePreviewRenderer.screenTracker
        assertEquals(TrackingEvent("HOMEPAGE", "click", "b"), tracker.clickEvent("b"))
        assertEquals(TrackingEvent("HOMEPAGE", "open"), tracker.openEvent())
        assertEquals(TrackingEvent("HOMEPAGE", "close"), tracker.closeEvent())
        assertEquals(TrackingEvent("HOMEPAGE", "action", "c"), tracker.actionEvent("c"))
        assertEquals(TrackingEvent("HOMEPAGE", "template", "t1"), tracker.templateEvent("t1"))
    }

    /**
     * Minimal tree node whose g returns its children and whose V_2 returns its value.
     */
    private fun node(value: Any?, vararg children: ti.y0_2) = object : ti.y0_2 {
        override fun g() = children.asList()
        override fun V_2() = value
    }

    @Test
    fun errorReporterNeighboursAndMenu() {
        val reporter = TemplatePreviewRenderer.errorReporter
        val a = assertThrows(IllegalArgumentException::class.java) { reporter.a(null, null) }
        // Null arguments fail on the parameter named 'descriptor', while a non-null one passes
        // without throwing.
        assertTrue(a.message!!.contains("'descriptor' of kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1.reportIncompleteHierarchy"))
        val b = assertThrows(IllegalArgumentException::class.java) { reporter.b(null) }
        assertTrue(b.message!!.contains("'descriptor' of kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1.reportCannotInferVisibility"))
        reporter.a(object : ti.c_2 {}, null)

        // The test expects the root's children's values, in order.
        assertEquals(listOf("x", "y"), TemplatePreviewRenderer.neighborProvider.d(node(null, node("x"), node("y"))))
        assertFalse(TemplatePreviewRenderer.menuCallback.j(null))
    }
}
