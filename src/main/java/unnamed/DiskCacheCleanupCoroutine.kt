/*
 * Runs one cleanup pass on the cache owner while holding its monitor, and does nothing unless the
 * owner is initialized and not closed. A failure in trim or in rebuild sets a flag on the owner
 * and is not rethrown.
 */
package unnamed

import java.io.IOException

/**
 * Trims the cache owner and rebuilds it once its operation count reaches 2000.
 */
class DiskCacheCleanupCoroutine(
    private val owner: VpnCacheOwner
) {
    suspend fun run() {
        synchronized(owner) {
            if (!owner.initialized || owner.closed) return

            try {
                owner.trim()
            } catch (e: IOException) {
                owner.trimFailed = true
            }

            // The rebuild check still runs when the trim just failed.
            try {
                if (owner.operationCount >= 2000) {
                    owner.rebuild()
                }
            } catch (e: IOException) {
                owner.rebuildFailed = true
                owner.writer = BufferedStream(ByteBufferStream())
            }
        }
    }
}
