package unnamed

import java.io.File

/** Kotlin's `File.readText()` / `File.writeText(text)` (UTF-8), under the names the code calls them by. */
object FileUtils {
    @JvmStatic
    fun readText(file: File): String = file.readText()

    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)
}
