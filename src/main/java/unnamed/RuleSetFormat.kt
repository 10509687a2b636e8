/*
 * Validates sing-box SRS rule set files. isCompatible reads only the first four bytes and answers
 * false on any mismatch or read error. verifyRuleSetFile runs its checks in a fixed order: exact
 * expected size, a 16 MiB cap, then the header. Only a file that passes all three is hashed, and
 * the SHA-256 result is compared with the expected hex string.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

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
        // Too short to hold the magic plus the version byte. An I/O error during the read also
        // ends in false, through getOrDefault.
        if (!file.isFile || file.length() < MAGIC.size + 1) return false
        return runCatching {
            file.inputStream().use { input ->
                val header = ByteArray(MAGIC.size + 1)
                var read = 0
                // A single read may return fewer bytes than asked, so the loop keeps filling. A
                // stream that ends early leaves read short, and the check fails.
                while (read < header.size) {
                    val n = input.read(header, read, header.size - read)
                    if (n < 0) break
                    read += n
                }
                // The version byte is masked with 0xFF so it reads as unsigned: 4 passes, while 0
                // and 5 fail.
                read == header.size &&
                    header.copyOfRange(0, MAGIC.size).contentEquals(MAGIC) &&
                    header[MAGIC.size].toInt() and 0xFF in 1..MAX_VERSION
            }
        }.getOrDefault(false)
    }
}

fun File.isCompatibleRuleSet(): Boolean = RuleSetFormat.isCompatible(this)

fun verifyRuleSetFile(
    file: File,
    expectedSize: Long,
    expectedSha256: String
) {
    // The cap is 16 * 1024 * 1024 = 16777216 bytes.
    if (!file.isFile || file.length() != expectedSize) {
        Failures.fail("Rule-set candidate size mismatch")
    } else if (file.length() > 16 * 1024 * 1024) {
        Failures.fail("Rule-set candidate exceeds the size limit")
    } else if (!RuleSetFormat.isCompatible(file)) {
        Failures.fail("Rule-set candidate is not compatible with sing-box SRS v4")
    } else {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        BufferedInputStream(FileInputStream(file), 8192).use { inputStream ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val count = inputStream.read(buffer)
                if (count < 0) {
                    break
                }
                messageDigest.update(buffer, 0, count)
            }
        }
        // Each digest byte becomes two lower-case hex digits, 64 characters in all. The comparison
        // ignores case, so an upper-case expected hash still matches.
        val digest = messageDigest.digest().joinToString("") { "%02x".format(it) }
        if (!digest.equals(expectedSha256, ignoreCase = true)) {
            Failures.fail("Rule-set candidate SHA-256 mismatch")
        }
    }
}
