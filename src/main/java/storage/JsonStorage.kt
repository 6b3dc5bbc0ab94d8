/*
 * Reads app settings stored as JSON in the preferences, using one shared Gson instance. Config
 * holds the home preview count, which defaults to 6.
 */
package storage

import app.core.AppUtils
import com.google.gson.Gson

object JsonStorage {
    val gson = Gson()

    class Config(val homeCategoryTemplatePreviewNum: Int = 6)

    /**
     * The config stored as JSON under "config" in the app preferences; a missing value or field
     * keeps its default.
     */
    fun getConfig(): Config =
        AppUtils.getString(AppUtils.getPreferences(), "config")?.let { gson.fromJson(it, Config::class.java) } ?: Config()
}
