package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets a state flow's value the way the flow does itself: with no expected value the new one is
 * set unconditionally; otherwise only while the current value still equals [expected]. Returns
 * whether the value was set.
 */
fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
