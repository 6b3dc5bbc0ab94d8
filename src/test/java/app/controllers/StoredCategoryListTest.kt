/*
 * Checks that the category controllers take their list from the editor_settings preferences when a
 * stored JSON list is present. They must fall back to the built-in list when the stored list is
 * empty or fails to parse. Each kind reads its own key, so a bad value under one key leaves the
 * other kind's stored list in effect.
 */
package app.controllers

import android.content.Context
import ixvelio.app.magiccut.data.editor.ImageGraphicCategory
import ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.collection.CollectionCategoryEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryEpoxyController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredCategoryListTest {

    /**
     * commit writes synchronously, so the value is stored before the factory reads it.
     */
    private fun store(key: String, json: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("editor_settings", Context.MODE_PRIVATE)
            .edit().putString(key, json).commit()
    }

    private fun collection() = (ControllerFactory.collectionCategoryKind() as CollectionCategoryEpoxyController).items

    private fun graphic() = (ControllerFactory.graphicCategoryKind() as GraphicCategoryEpoxyController).items

    /**
     * Parsed, this must equal ImageGraphicCategory("wood", "w.jpg", "Wood", 4, 3), as
     * storedListWins checks.
     */
    private val stored = """[{"name":"wood","previewUrl":"w.jpg","title":"Wood","width":4,"height":3}]"""

    @Test
    fun storedListWins() {
        store("KEY_EDITOR_COLLECTION_CATEGORY", stored)
        assertEquals(listOf(ImageGraphicCategory("wood", "w.jpg", "Wood", 4, 3)), collection())
    }

    @Test
    fun emptyListFallsBack() {
        store("KEY_EDITOR_COLLECTION_CATEGORY", "[]")
        assertEquals(16, collection().size)
    }

    @Test
    fun badJsonFallsBackAndLeavesOtherKindAlone() {
        store("KEY_EDITOR_COLLECTION_CATEGORY", "{not json")
        store("KEY_EDITOR_INSERT_LAYER_CATEGORY", stored)
        // "black-white" is the first entry of the built-in collection list.
        assertEquals("black-white", collection().first().name)
        assertEquals(listOf("wood"), graphic().map { it.name })
    }
}
