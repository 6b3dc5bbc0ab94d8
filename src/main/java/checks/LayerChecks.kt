package checks

import ixvelio.app.magiccut.data.template.Outline

object LayerChecks {
    fun isNone(outline: Outline?): Boolean = outline == null || outline.size <= 0f
}
