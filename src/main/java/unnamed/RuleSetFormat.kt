package unnamed

import java.io.File

/**
 * The sing-box binary rule set (SRS) header: the magic "SRS" followed by one format-version byte.
 * The app reads SRS versions 1 to 4.
 */
object RuleSetFormat {
    const val MAX_VERSION = 4
    private val MAGIC = byteArrayOf('S'.code.toByte(), 'R'.code.toByte(), 'S'.code.toByte())

    /** A regular file whose header is the SRS magic and a version from 1 to MAX_VERSION. */
    @JvmStatic
    fun isCompatible(file: File): Boolean {
        if (!file.isFile || file.length() < MAGIC.size + 1) return false
        return runCatching {
            file.inputStream().use { input ->
                val header = ByteArray(MAGIC.size + 1)
                var read = 0
                while (read < header.size) {
                    val n = input.read(header, read, header.size - read)
                    if (n < 0) break
                    read += n
                }
                read == header.size &&
                    header.copyOfRange(0, MAGIC.size).contentEquals(MAGIC) &&
                    header[MAGIC.size].toInt() and 0xFF in 1..MAX_VERSION
            }
        }.getOrDefault(false)
    }
}

fun File.isCompatibleRuleSet(): Boolean = RuleSetFormat.isCompatible(this)
