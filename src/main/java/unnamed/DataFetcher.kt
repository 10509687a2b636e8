/*
 * Runs BusyReceiveWithJob on the controller's channel inside a new coroutine scope and returns its
 * result.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun ScrollFlingController.fetchData(): Any? = coroutineScope(BusyReceiveWithJob(channel, null))
