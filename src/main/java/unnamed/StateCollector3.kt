/*
 * Holds a state flow of an IntArray of the given size and forwards its collection to a
 * ChangedKeysCollector.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class StateCollector3(size: Int) {
    val flow = MutableStateFlow(IntArray(size))

    suspend fun collect(collector: ChangedKeysCollector) {
        flow.collect(collector)
    }
}
