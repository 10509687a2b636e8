/*
 * Creates the signal once. When source is set, a launched coroutine emits the new signal to it.
 */
package unnamed

import kotlinx.coroutines.launch

private suspend fun OwnerViewModel.launchCoroutine() {
    if (signal != null) return
    val created = MutableSignal()
    val target = source
    if (target != null) {
        nodeScope().launch { target.emit(created) }
    }
    signal = created
}
