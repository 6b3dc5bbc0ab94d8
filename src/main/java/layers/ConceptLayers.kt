/*
 * Gives a concept's outline as stored, which may be null, and its shadow, which is never null.
 */
package layers

import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Outline
import ixvelio.app.magiccut.data.template.Shadow

object ConceptLayers {
    fun outlineOf(concept: Concept): Outline? = concept.outline

    /** A concept without a shadow gets a none shadow. */
    fun shadowOf(concept: Concept): Shadow = concept.shadow ?: Shadow()
}
