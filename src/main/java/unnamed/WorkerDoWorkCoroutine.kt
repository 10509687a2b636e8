/*
 * Throws IllegalStateException with "Not implemented" through kotlin.error, imported as fail.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlin.error as fail

suspend fun CoroutineWorker.doWorkCoroutine() {
    fail("Not implemented")
}
