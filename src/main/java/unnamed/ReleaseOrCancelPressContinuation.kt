/*
 * Calls W on cancelOrReleaseJob, then d on pressScope, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reference(cancelOrReleaseJob: f83, pressScope: l25) {
    cancelOrReleaseJob.W()
    pressScope.d()
}
