/*
 * Tells when a layer effect draws nothing: an outline that is null or sized zero or less.
 */
package checks

import ixvelio.app.magiccut.data.template.Outline
import ixvelio.app.magiccut.data.template.Shadow

object LayerChecks {
    fun isNone(outline: Outline?): Boolean = outline == null || outline.size <= 0f

    /** A shadow without a colour is none. */
    fun isNone(shadow: Shadow): Boolean = shadow.color == null
}
