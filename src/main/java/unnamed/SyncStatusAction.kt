/*
 * Builds a coroutine block that passes true to the controller's status updater.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun syncStatusAction(controller: SyncController): suspend CoroutineScope.() -> Unit = {
    controller.statusUpdater.update(true)
}
