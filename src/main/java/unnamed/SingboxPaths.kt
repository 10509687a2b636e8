package unnamed

import android.content.Context
import java.io.File

/**
 * Where the engine keeps its files: the base directory, the working directory (the engine's
 * cache.db lives there) and the temporary one, all under the app's files dir.
 */
data class SingboxPaths(
    val basePath: String,
    val workingPath: String,
    val tempPath: String,
) {
    companion object {
        fun of(context: Context): SingboxPaths {
            val base = File(context.filesDir, "singbox")
            return SingboxPaths(
                base.absolutePath,
                File(base, "working").absolutePath,
                File(base, "cache").absolutePath,
            )
        }
    }
}
