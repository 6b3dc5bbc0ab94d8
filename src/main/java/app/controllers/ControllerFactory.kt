/*
 * Builds list and menu controllers, plus one list of onboarding pages, on demand, choosing what to
 * build from an integer kind fixed at construction. Each instance is a no-argument function:
 * calling invoke switches on kind and returns a fresh object, or Unit for kinds it has no branch
 * for. The companion holds one shared instance for each kind from 0 to 20, so callers pick a
 * ready-made factory rather than constructing one. Colour kinds route through
 * createColorController, and the two category kinds read a JSON list from editor settings, falling
 * back to a built-in list when that fails.
 */
package app.controllers

import java.lang.reflect.Type
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.ColorEpoxyController
import ixvelio.app.magiccut.data.editor.ImageGraphicCategory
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
import cutout.CutoutController
import application.ApplicationHolder
import json.CategoryListType
import json.GraphicCategoryListType
import storage.JsonStorage
import config.EditorSettings

/**
 * The kind value is the only state; it is read on every invoke and createColorController call and
 * never changes, so one instance always builds the same sort of product. Extending the runtime
 * lambda base with arity 0 and implementing Function0 lets an instance be passed wherever a
 * no-argument function returning Any is expected.
 */
class ControllerFactory(@JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    companion object {
        @JvmField
        val zeroKind = ControllerFactory(0)
        @JvmField
        val oneKind = ControllerFactory(1)

        /**
         * Kinds 2 and 3, like 6, 7 and 8 below, build colour pickers through
         * createColorController.
         */
        @JvmField
        val colorPickerKind = ControllerFactory(2)
        @JvmField
        val colorPickerAltKind = ControllerFactory(3)

        @JvmField
        val fourKind = ControllerFactory(4)

        /**
         * Kind 5 needs no setup; the editor main menu controller is returned as constructed.
         */
        @JvmField
        val mainMenuKind = ControllerFactory(5)

        @JvmField
        val colorPickerSixKind = ControllerFactory(6)

        @JvmField
        val colorPickerSevenKind = ControllerFactory(7)

        @JvmField
        val colorPickerEightKind = ControllerFactory(8)

        /**
         * Kinds 9 and 11 are the only ones whose product is filled from stored settings; kinds 10
         * and 12 construct their controllers with nothing assigned.
         */
        @JvmField
        val collectionCategoryKind = ControllerFactory(9)

        @JvmField
        val collectionKind = ControllerFactory(10)

        @JvmField
        val graphicCategoryKind = ControllerFactory(11)

        @JvmField
        val graphicKind = ControllerFactory(12)

        /**
         * Kind 13 is the only product built with a constructor argument, the application taken
         * from ApplicationHolder.
         */
        @JvmField
        val applicationKind = ControllerFactory(13)

        @JvmField
        val resizeKind = ControllerFactory(14)

        @JvmField
        val homeTopActionKind = ControllerFactory(15)

        @JvmField
        val homeCutoutKind = ControllerFactory(16)

        /**
         * Kind 17 returns a List of onboarding pages rather than a controller, so its callers cast
         * the result to a list.
         */
        @JvmField
        val onboardingKind = ControllerFactory(17)

        @JvmField
        val eighteenKind = ControllerFactory(18)

        @JvmField
        val ratioKind = ControllerFactory(19)

        @JvmField
        val twentyKind = ControllerFactory(20)
    }

    /**
     * Returns a new ColorEpoxyController whose colors list holds 20 hex strings in the order
     * written. The when selects by kind, but every branch assigns the identical list, so kinds 2,
     * 3, 6 and 7 match by branch while any other kind, including 8, lands in else with the same
     * palette. Editing one branch changes the palette only for the kinds that reach it.
     */
    fun createColorController(): ColorEpoxyController {
        return when (kind) {
            2 -> {
                // apply runs the assignment on the new controller and returns that same
                // controller, so the branch value is the configured instance.
                ColorEpoxyController().apply {
                    // toList turns the array literal into a read-only List; each entry is a #
                    // followed by six hex digits, and new entries keep that form to match their
                    // neighbours.
                    colors = arrayOf(
                        "#FFFFFF", "#000000",
                        "#FFE601", "#FA3232",
                        "#00B05C", "#4481F8",
                        "#FD9F00", "#FF7F50",
                        "#FFA07A", "#FFD700",
                        "#FFFF00", "#7FFF00",
                        "#00FF00", "#008000",
                        "#008080", "#0000FF",
                        "#4B0082", "#DDA0DD",
                        "#FF0000", "#5E17EB",
                    ).toList()
                }
            }
            3 -> {
                ColorEpoxyController().apply {
                    colors = arrayOf(
                        "#FFFFFF", "#000000",
                        "#FFE601", "#FA3232",
                        "#00B05C", "#4481F8",
                        "#FD9F00", "#FF7F50",
                        "#FFA07A", "#FFD700",
                        "#FFFF00", "#7FFF00",
                        "#00FF00", "#008000",
                        "#008080", "#0000FF",
                        "#4B0082", "#DDA0DD",
                        "#FF0000", "#5E17EB",
                    ).toList()
                }
            }
            6 -> {
                ColorEpoxyController().apply {
                    colors = arrayOf(
                        "#FFFFFF", "#000000",
                        "#FFE601", "#FA3232",
                        "#00B05C", "#4481F8",
                        "#FD9F00", "#FF7F50",
                        "#FFA07A", "#FFD700",
                        "#FFFF00", "#7FFF00",
                        "#00FF00", "#008000",
                        "#008080", "#0000FF",
                        "#4B0082", "#DDA0DD",
                        "#FF0000", "#5E17EB",
                    ).toList()
                }
            }
            7 -> {
                ColorEpoxyController().apply {
                    colors = arrayOf(
                        "#FFFFFF", "#000000",
                        "#FFE601", "#FA3232",
                        "#00B05C", "#4481F8",
                        "#FD9F00", "#FF7F50",
                        "#FFA07A", "#FFD700",
                        "#FFFF00", "#7FFF00",
                        "#00FF00", "#008000",
                        "#008080", "#0000FF",
                        "#4B0082", "#DDA0DD",
                        "#FF0000", "#5E17EB",
                    ).toList()
                }
            }
            else -> {
                // Reached by kind 8 from invoke, and by any kind outside 2, 3, 6 and 7 when
                // createColorController is called directly.
                ColorEpoxyController().apply {
                    colors = arrayOf(
                        "#FFFFFF", "#000000",
                        "#FFE601", "#FA3232",
                        "#00B05C", "#4481F8",
                        "#FD9F00", "#FF7F50",
                        "#FFA07A", "#FFD700",
                        "#FFFF00", "#7FFF00",
                        "#00FF00", "#008000",
                        "#008080", "#0000FF",
                        "#4B0082", "#DDA0DD",
                        "#FF0000", "#5E17EB",
                    ).toList()
                }
            }
        }
    }

    /**
     * Dispatches on kind and builds a new product on each call, typed as Any, so callers cast to
     * the class they expect; casting the Unit or the onboarding list to a controller type fails
     * with ClassCastException. Nothing is cached, so two invocations of the same factory give two
     * separate objects.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            // Kinds 2, 3, 6, 7 and 8 all delegate to createColorController and so receive the same
            // 20-colour palette.
            2 -> {
                createColorController()
            }
            3 -> {
                createColorController()
            }
            5 -> {
                EditorMainMenuEpoxyController()
            }

            6 -> {
                createColorController()
            }

            7 -> {
                createColorController()
            }

            8 -> {
                createColorController()
            }
            9 -> {
                // items is assigned inside apply, so the controller comes back already holding
                // either the stored categories or the built-in ones.
                CollectionCategoryEpoxyController().apply {
                    // The list type comes from a type-holder object because
                    // List<ImageGraphicCategory> loses its element type at runtime through
                    // erasure; the parser needs the full generic type to build
                    // ImageGraphicCategory elements instead of generic maps.
                    val type: Type = CategoryListType().type
                    // Every failure path converges on the catch: a lookup or parse exception, or
                    // an empty parsed list turned into an IllegalStateException by error. For
                    // example, a stored value of [] parses to an empty list, takeIf returns null,
                    // error throws, and the 16 built-in categories are used.
                    items = try {
                        val json =
                            EditorSettings.getInstance().getString("KEY_EDITOR_COLLECTION_CATEGORY")
                        // The caught exception, message included, is discarded; it only steers
                        // control into the fallback. Built-in entries carry a name, a relative
                        // asset path under backgrounds/ in a folder named after that category, a
                        // display title and the image's pixel width and height; the gradient path
                        // keeps its spaces percent-encoded as %20.
                        JsonStorage.gson.fromJson<List<ImageGraphicCategory>>(json, type)
                            .takeIf { it.isNotEmpty() }
                            ?: error("Empty Template")
                    } catch (ex: Exception) {
                        // Built-in categories used when the stored list is missing, empty or unreadable
                        listOf(
                            ImageGraphicCategory(
                                name = "black-white",
                                previewUrl = "backgrounds/black-white/river-ash-nDd3dIkkOLo-unsplash.jpg",
                                title = "Black & white",
                                width = 5023,
                                height = 3349,
                            ),
                            ImageGraphicCategory(
                                name = "colorful",
                                previewUrl = "backgrounds/colorful/pexels-casey-roe-1704120.jpg",
                                title = "Colorful",
                                width = 1724,
                                height = 1417,
                            ),
                            ImageGraphicCategory(
                                name = "gradient",
                                previewUrl = "backgrounds/gradient/RB%20Gradient%20Background%20004.jpg",
                                title = "Gradient",
                                width = 3840,
                                height = 2160,
                            ),
                            ImageGraphicCategory(
                                name = "landscape",
                                previewUrl = "backgrounds/landscape/morgan-fell-MxGPHq_UHaA-unsplash.jpg",
                                title = "Landscape",
                                width = 5669,
                                height = 3189,
                            ),
                            ImageGraphicCategory(
                                name = "light",
                                previewUrl = "backgrounds/light/pexels-tarnlow-251603.jpg",
                                title = "Light",
                                width = 5184,
                                height = 3456,
                            ),
                            ImageGraphicCategory(
                                name = "nature",
                                previewUrl = "backgrounds/nature/quillby-7d7OR-RvufU-unsplash-min.jpg",
                                title = "Nature",
                                width = 3200,
                                height = 4000,
                            ),
                            ImageGraphicCategory(
                                name = "pastel",
                                previewUrl = "backgrounds/pastel/ivy-brook-_C5zsV_p-YI-unsplash.jpg",
                                title = "Pastel",
                                width = 3648,
                                height = 4560,
                            ),
                            ImageGraphicCategory(
                                name = "podium-3d",
                                previewUrl = "backgrounds/podium-3d/owen-marsh--G0xN0EOCHA-unsplash.jpg",
                                title = "Podium 3D",
                                width = 3000,
                                height = 2250,
                            ),
                            ImageGraphicCategory(
                                name = "seasons",
                                previewUrl = "backgrounds/seasons/nora-vance-gKkiUhz8UvY-unsplash.jpg",
                                title = "Seasons",
                                width = 2126,
                                height = 1417,
                            ),
                            ImageGraphicCategory(
                                name = "shadow",
                                previewUrl = "backgrounds/shadow/felix-dane-zB1JO_sWlOE-unsplash.jpg",
                                title = "Shadow",
                                width = 2126,
                                height = 1417,
                            ),
                            ImageGraphicCategory(
                                name = "sky",
                                previewUrl = "backgrounds/sky/pebbly-zndRuT8ztME-unsplash.jpg",
                                title = "Sky",
                                width = 2126,
                                height = 1417,
                            ),
                            ImageGraphicCategory(
                                name = "street-wall",
                                previewUrl = "backgrounds/street-wall/leo-quill-4e3MNCrkxxg-unsplash.jpg",
                                title = "Street & Wall",
                                width = 2268,
                                height = 1512,
                            ),
                            ImageGraphicCategory(
                                name = "studio",
                                previewUrl = "backgrounds/studio/clara-wynn-BlIhVfXbi9s-unsplash.jpg",
                                title = "Studio",
                                width = 6016,
                                height = 4016,
                            ),
                            ImageGraphicCategory(
                                name = "texture-pattern",
                                previewUrl = "backgrounds/texture-pattern/tomas-reed-8uZPynIu-rQ-unsplash.jpg",
                                title = "Texture & pattern",
                                width = 4000,
                                height = 6000,
                            ),
                            ImageGraphicCategory(
                                name = "wood",
                                previewUrl = "backgrounds/wood/milo-hart-q2Fyzn-KJOQ-unsplash.jpg",
                                title = "Wood",
                                width = 2126,
                                height = 1417,
                            ),
                            ImageGraphicCategory(
                                name = "workspace",
                                previewUrl = "backgrounds/workspace/pexels-oren-317377-min.jpg",
                                title = "Workspace",
                                width = 2268,
                                height = 1501,
                            ),
                        )
                    }
                }
            }
            // Kind 10 returns the collection controller with nothing assigned here; unlike kind 9
            // it reads no settings.
            10 -> {
                CollectionEpoxyController()
            }

            11 -> {
                // Same fallback scheme as kind 9, but read under KEY_EDITOR_INSERT_LAYER_CATEGORY,
                // with GraphicCategoryListType supplying the generic type and a built-in list of 7
                // graphic categories.
                GraphicCategoryEpoxyController().apply {
                    // Although the type holder differs from kind 9, the result is read as
                    // List<ImageGraphicCategory>, so both category kinds share one element class.
                    val type: Type = GraphicCategoryListType().type
                    // An empty stored list or any thrown exception selects the fallback; the
                    // built-in entries point at PNG files under graphics/ and are all 768 pixels
                    // wide, with heights of 768 except accessories at 752.
                    items = try {
                        val json =
                            EditorSettings.getInstance().getString("KEY_EDITOR_INSERT_LAYER_CATEGORY")
                        JsonStorage.gson.fromJson<List<ImageGraphicCategory>>(json, type)
                            .takeIf { it.isNotEmpty() }
                            ?: error("Empty Template")
                    } catch (ex: Exception) {
                        // Built-in categories used when the stored list is missing, empty or unreadable
                        listOf(
                            ImageGraphicCategory(
                                name = "sharps",
                                previewUrl = "graphics/sharps/sharp_geometric_08.png",
                                title = "Sharps",
                                width = 768,
                                height = 768,
                            ),
                            ImageGraphicCategory(
                                name = "tags",
                                previewUrl = "graphics/tags/new_tag_01.png",
                                title = "Tags",
                                width = 768,
                                height = 768,
                            ),
                            ImageGraphicCategory(
                                name = "stickers",
                                previewUrl = "graphics/stickers/sticker_retro_15.png",
                                title = "Stickers",
                                width = 768,
                                height = 768,
                            ),
                            ImageGraphicCategory(
                                name = "3d_objects",
                                previewUrl = "graphics/3d_objects/3D_object_14.png",
                                title = "3D objects",
                                width = 768,
                                height = 768,
                            ),
                            ImageGraphicCategory(
                                name = "accessories",
                                previewUrl = "graphics/accessories/accessories_09.png",
                                title = "Accessories",
                                width = 768,
                                height = 752,
                            ),
                            ImageGraphicCategory(
                                name = "emojis",
                                previewUrl = "graphics/emojis/emoji_10.png",
                                title = "Emojis",
                                width = 768,
                                height = 768,
                            ),
                            ImageGraphicCategory(
                                name = "arrows",
                                previewUrl = "graphics/arrows/arrow_16.png",
                                title = "Arrows",
                                width = 768,
                                height = 768,
                            ),
                        )
                    }
                }
            }

            12 -> {
                // Kind 12 mirrors kind 10: the graphic controller is returned with nothing
                // assigned here.
                GraphicEpoxyController()
            }

            13 -> {
                // The application is fetched from ApplicationHolder when invoke runs, not when the
                // shared factory instance is created, so the controller receives whatever the
                // holder has at that moment.
                CutoutController(ApplicationHolder.getApplication())
            }

            // Kinds 14, 15 and 16 return their controllers straight from the no-argument
            // constructor.
            14 -> {
                ResizeController()
            }

            15 -> {
                HomeTopActionController()
            }

            16 -> {
                HomeCutoutEpoxyController()
            }

            17 -> {
                // Builds a new three-element list of OnboardingPage values in the order written;
                // each pairs a drawable, title and description string resources with two hex
                // colour strings.
                listOf(
                    OnboardingPage(
                        imageId = R.drawable.onboarding_page_1,
                        descriptionRes = R.string.onboarding_step_1_description,
                        titleRes = R.string.onboarding_step_1_title,
                        headerColor = "#B13C75",
                        bodyColor = "#F0E3EA",
                    ),
                    OnboardingPage(
                        imageId = R.drawable.onboarding_page_2,
                        descriptionRes = R.string.onboarding_step_2_description,
                        titleRes = R.string.onboarding_step_2_title,
                        headerColor = "#168186",
                        bodyColor = "#EDFCCF",
                    ),
                    OnboardingPage(
                        imageId = R.drawable.onboarding_page_3,
                        descriptionRes = R.string.onboarding_step_3_description,
                        titleRes = R.string.onboarding_step_3_title,
                        headerColor = "#983BB5",
                        bodyColor = "#FCECFB",
                    ),
                )
            }
            19 -> {
                // Kind 19 returns a freshly constructed ratio controller and is the highest kind
                // with a branch of its own.
                RatioEpoxyController()
            }
            else -> {
                // Kinds without a product (0, 1, 4, 18, 20) yield Unit
                Unit
            }
        }
    }
}
