package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

/**
 * Emits the keys whose tracked values differ from the previous emission. On the first
 * emission all keys are sent, but only when [fullRefresh] is set.
 */
class ChangedKeysCollector(
    val cache: ErrorHolder,
    val fullRefresh: Boolean,
    val collector: Collector<Set<String>>,
    val keys: Array<String>,
    val indices: IntArray,
) : Collector<IntArray> {

    override suspend fun emit(value: IntArray) {
        // cache.element holds the previous array, and null means this is the first emission.
        val previous = cache.element
        if (previous == null) {
            if (fullRefresh) {
                collector.emit(keys.toSet())
            }
        } else {
            val changed = buildList {
                keys.forEachIndexed { index, key ->
                    val position = this@ChangedKeysCollector.indices[index]
                    // keys[i] is compared at position indices[i], so keys and indices must be the
                    // same length.
                    if ((previous as IntArray)[position] != value[position]) {
                        add(key)
                    }
                }
            }
            // Nothing is emitted when no tracked position changed.
            if (changed.isNotEmpty()) collector.emit(changed.toSet())
        }
        // Stored on every call, including the first, so the next call diffs against it.
        cache.element = value
    }
}
