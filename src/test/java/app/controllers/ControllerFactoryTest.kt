/*
 * Checks under Robolectric what ControllerFactory produces for each integer kind. Kinds 2, 3, 6, 7
 * and 8 must all give color controllers with the same 20-color palette, and a further set of kinds
 * must map to exact controller classes. The named kind functions must give the category lists, the
 * application-backed controller and the onboarding pages. Kinds 0, 1, 4, 18 and 20 must give Unit.
 */
package app.controllers

import cutout.CutoutController
import ixvelio.app.magiccut.customview.ColorEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.collection.CollectionCategoryEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController
import ixvelio.app.magiccut.screen.editor.resize.ResizeController
import ixvelio.app.magiccut.screen.home.view.HomeCutoutEpoxyController
import ixvelio.app.magiccut.screen.home.view.HomeTopActionController
import ixvelio.app.magiccut.screen.removebg.crop.RatioEpoxyController
import onboarding.OnboardingPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ControllerFactoryTest {

    @Test
    fun eachKindMakesItsProduct() {
        // Each kind is built by invoking a fresh factory, and the cast fails the test when the
        // product is not a ColorEpoxyController.
        val palettes = listOf(2, 3, 6, 7, 8).map { (ControllerFactory(it)() as ColorEpoxyController).colors }
        assertEquals(20, palettes[0].size)
        // The first three entries and the last one pin the palette's order, not just its size.
        assertEquals(listOf("#FFFFFF", "#000000", "#FFE601"), palettes[0].take(3))
        assertEquals("#5E17EB", palettes[0].last())
        // The palettes are compared by equality, so the kinds must share the same colors but not
        // necessarily the same list object.
        assertTrue(palettes.all { it == palettes[0] })

        // Exact classes are compared, so a subclass of the expected controller would fail the
        // check.
        mapOf(
            5 to EditorMainMenuEpoxyController::class, 10 to CollectionEpoxyController::class,
            12 to GraphicEpoxyController::class, 14 to ResizeController::class,
            15 to HomeTopActionController::class, 16 to HomeCutoutEpoxyController::class,
            19 to RatioEpoxyController::class,
        ).forEach { (kind, type) -> assertEquals(type.java, ControllerFactory(kind)().javaClass) }

        assertEquals(16, (ControllerFactory.collectionCategoryKind() as CollectionCategoryEpoxyController).items.size)
        val graphics = (ControllerFactory.graphicCategoryKind() as GraphicCategoryEpoxyController).items
        assertEquals(listOf("sharps", "tags", "stickers", "3d_objects", "accessories", "emojis", "arrows"), graphics.map { it.name })

        val app = RuntimeEnvironment.getApplication()
        // assertSame requires the very application instance, not merely an equal one.
        assertSame(app, (ControllerFactory.applicationKind() as CutoutController).application)

        @Suppress("UNCHECKED_CAST")
        val pages = ControllerFactory.onboardingKind() as List<OnboardingPage>
        assertEquals(listOf("#B13C75", "#168186", "#983BB5"), pages.map { it.headerColor })
        // getString throws when a resource id is missing, so every page's title, description and
        // image must resolve.
        pages.forEach {
            assertTrue(app.getString(it.titleRes).isNotBlank())
            assertTrue(app.getString(it.descriptionRes).isNotBlank())
            assertNotNull(app.getDrawable(it.imageId))
        }

        // These kinds must produce Unit rather than any controller.
        listOf(0, 1, 4, 18, 20).forEach { assertSame(Unit, ControllerFactory(it)()) }
    }
}
