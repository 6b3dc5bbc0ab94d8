/*
 * Renders small templates with the preview renderer under Robolectric's native graphics, so real
 * pixels can be read back. Each test writes a solid-colour 10×10 PNG into filesDir and wraps it in
 * a one-image template on a red background. It then renders that template 200 pixels wide. The
 * last test goes through TemplateUtils.loadThumbnail, which writes the render to the
 * FileCacheHelper file named by the template and hands back that file's Uri.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Background
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.ImageInfo
import ixvelio.app.magiccut.data.template.Point
import ixvelio.app.magiccut.data.template.Position
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.home.view.TemplateUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import storage.FileCacheHelper
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplatePreviewRendererTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns the path so a template can point at the file; the 10×10 source is scaled to whatever
     * size the template gives it.
     */
    private fun png(name: String, color: Int): String {
        val file = File(context.filesDir, name)
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    // 100 x 50 template: the 20-pixel image centred at (25, 25) template pixels
    private fun template(imagePath: String) = Template(
        id = "t1", aspectRatio = AspectRatio(100, 50), background = Background(color = "#FF0000"),
        concepts = listOf(Concept(image = ImageInfo(imagePath, 20f, 20f), position = Position(center = Point(0.25f, 0.25f))))
    )

    /**
     * runBlocking waits for the suspend render, and 200 is the output width.
     */
    private fun render(template: Template) =
        runBlocking { TemplatePreviewRenderer.previewRenderer.renderBitmap(template, context, 200) }

    @Test
    fun rendersColourBackgroundAndPlacedImage() {
        val bitmap = render(template(png("blue.png", Color.BLUE)))!!
        // The scale is 200 / 100 = 2, so the 50-pixel template height becomes 100.
        assertEquals(200, bitmap.width)
        assertEquals(100, bitmap.height)
        // the image covers 30..70 on both axes
        for ((x, y) in listOf(50 to 50, 32 to 32, 68 to 68)) assertEquals(Color.BLUE, bitmap.getPixel(x, y))
        // Points just outside the image (27 and 73) and points in the right half show the red
        // background.
        for ((x, y) in listOf(27 to 50, 50 to 73, 150 to 50)) assertEquals(Color.RED, bitmap.getPixel(x, y))
    }

    @Test
    fun translucentImageWithoutOutlineIsDrawnOnce() {
        val bitmap = render(template(png("half.png", Color.argb(128, 0, 0, 255))))!!
        // half blue over red: drawn twice, red would fall to about 64
        assertEquals(127f, Color.red(bitmap.getPixel(50, 50)).toFloat(), 3f)
    }

    @Test
    fun missingImageGivesNull() {
        // A path with no file makes the whole render return null rather than a bitmap drawn
        // without the image.
        assertNull(render(template(File(context.filesDir, "none.png").path)))
    }

    @Test
    fun loadThumbnailWritesTheFileThenHandsItBack() {
        val imagePath = png("green.png", Color.GREEN)
        val template = template(imagePath)
        val file = FileCacheHelper.fileFor(template.cacheThumbnailName)
        // The callback may arrive on another thread, so the test waits up to ten seconds for it.
        val done = CountDownLatch(1)
        var uri: Uri? = null
        TemplateUtils.loadThumbnail(View(context), template, 200) { uri = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(Uri.fromFile(file), uri)
        // The cached file holds the render itself, green at the image's centre.
        assertEquals(Color.GREEN, file.inputStream().use(BitmapFactory::decodeStream).getPixel(50, 50))

        // without its image a render would fail: the cached file comes back at once
        File(imagePath).delete()
        var cached: Uri? = null
        TemplateUtils.loadThumbnail(View(context), template, 200) { cached = it }
        // This is checked right after the call, so the cached Uri is delivered before
        // loadThumbnail returns.
        assertEquals(Uri.fromFile(file), cached)
    }
}
