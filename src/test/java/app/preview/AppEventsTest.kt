/*
 * Checks the activation and deactivation events logged through TemplatePreviewRenderer by reading
 * them back from j_2.log and j_2.queue, which setUp empties before each test. setUp also points
 * the package's sourceDir at a file that holds "abc" and gives the package one fixed signature.
 * That makes the checksum and certificate-hash parameters known in advance. The flush behaviour on
 * n_2.c is reset to AUTO each time because one test switches it to EXPLICIT_ONLY.
 */
package app.preview

import android.content.pm.Signature
import c8.m_2
import com.facebook.appevents.j_2
import com.facebook.appevents.l_2
import com.facebook.appevents.n_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppEventsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * MD5 of the three bytes written to base.apk in setUp.
     */
    private val md5OfAbc = "900150983cd24fb0d6963f7d28e17f72"

    @Before
    fun setUp() {
        j_2.queue.clear()
        j_2.log.clear()
        n_2.c.flushBehavior = l_2.AUTO
        val apk = File(context.filesDir, "base.apk")
        apk.writeText("abc")
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
        info.applicationInfo!!.sourceDir = apk.path
        @Suppress("DEPRECATION")
        info.signatures = arrayOf(Signature("abcd"))
    }

    @Test
    fun activationLogsAndFlushesUnlessExplicitOnly() {
        TemplatePreviewRenderer.logActivateEvent("Main", "app", context)
        val params = j_2.log.single { it.name == "fb_mobile_activate_app" }.params
        assertEquals("Unclassified", params.getString("fb_mobile_launch_source"))
        assertEquals(md5OfAbc, params.getString("fb_mobile_pckg_fp"))
        // The value expected for the single Signature set in setUp.
        assertEquals("MoJeuY3oQu4+TfAFoHt9ZVIqRqA=", params.getString("fb_mobile_app_cert_hash"))

        n_2.c.flushBehavior = l_2.EXPLICIT_ONLY
        TemplatePreviewRenderer.logActivateEvent("Main", "app", context)
        // Under EXPLICIT_ONLY the second activation is not added to j_2.log; the test expects it
        // as the only entry in j_2.queue instead.
        assertEquals(1, j_2.log.size)
        assertEquals("fb_mobile_activate_app", j_2.queue.single().name)
    }

    /**
     * Builds an m_2 with start 1000, last 3500, 2 interruptions and source Push, then returns the
     * one event queued for it.
     */
    private fun deactivate(sinceLast: Long?, start: Long = 1000L, last: Long = 3500L): n_2.Event {
        j_2.queue.clear()
        TemplatePreviewRenderer.logDeactivateEvent("Main", m_2(start, last, 2, sinceLast, "Push"), "app")
        return j_2.queue.single()
    }

    private fun bucket(sinceLast: Long?) = deactivate(sinceLast).params.getString("fb_mobile_time_between_sessions")

    @Test
    fun deactivationLogsTimeSpentInterruptionsBucketAndSource() {
        val event = deactivate(1_000_000L)
        assertEquals("fb_mobile_deactivate_app", event.name)
        // Time spent is (3500 − 1000) / 1000 = 2.5 seconds.
        assertEquals(2.5, event.valueToSum!!, 0.0)
        assertEquals(2, event.params.getInt("fb_mobile_app_interruptions"))
        assertEquals("session_quanta_2", event.params.getString("fb_mobile_time_between_sessions"))
        assertEquals("Push", event.params.getString("fb_mobile_launch_source"))
    }

    @Test
    fun bucketEdges() {
        // Null and any gap up to 300,000 ms (five minutes) fall in quanta 0, and one millisecond
        // more moves to 1. 31,536,000,000 ms, a 365-day year, is the top of 18, and anything
        // beyond it is 19.
        assertEquals("session_quanta_0", bucket(null))
        assertEquals("session_quanta_0", bucket(300_000L))
        assertEquals("session_quanta_1", bucket(300_001L))
        assertEquals("session_quanta_18", bucket(31_536_000_000L))
        assertEquals("session_quanta_19", bucket(31_536_000_001L))
    }

    @Test
    fun clockSkewIsClampedToZero() {
        assertEquals("session_quanta_0", bucket(-5L))
        // A negative gap and a start later than the last time both count as zero, and each logs a
        // clock-skew warning, which makes two.
        assertEquals(0.0, deactivate(10L, start = 5000L, last = 1000L).valueToSum!!, 0.0)
        assertEquals(2, ShadowLog.getLogs().count { it.msg.contains("Clock skew detected") })
    }

    @Test
    fun checksumIsReusedOnlyWhen32CharactersLong() {
        val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        val key = "PCKGCHKSUM;" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val renderer = TemplatePreviewRenderer()
        prefs.edit().putString(key, "f".repeat(32)).commit()
        // A stored 32-character value is returned as it is rather than recomputed.
        assertEquals("f".repeat(32), renderer.getPackageChecksum(context))
        prefs.edit().putString(key, "stale").commit()
        // A value of any other length is recomputed from base.apk and written back under the same
        // key.
        assertEquals(md5OfAbc, renderer.getPackageChecksum(context))
        assertEquals(md5OfAbc, prefs.getString(key, null))
    }
}
