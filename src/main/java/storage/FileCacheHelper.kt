/*
 * Maps a name to the file of that name inside the app's cache directory.
 */
package storage

import application.ApplicationHolder
import java.io.File

object FileCacheHelper {
    fun fileFor(name: String): File = File(ApplicationHolder.getApplication().cacheDir, name)
}
