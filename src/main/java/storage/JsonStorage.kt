package storage

import com.google.gson.Gson
import kotlin.jvm.internal.f0_2

object JsonStorage {
    val gson = Gson()

    class Config(val homeCategoryTemplatePreviewNum: Int = 6)

    /**
     * The config stored as JSON under "config" in the app preferences; a missing value or field
     * keeps its default.
     */
    fun getConfig(): Config =
        f0_2.O(f0_2.I(), "config")?.let { gson.fromJson(it, Config::class.java) } ?: Config()
}
