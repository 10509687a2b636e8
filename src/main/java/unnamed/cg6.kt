package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx-coroutines' MutableStateFlow as the Java code sees it (its implementation class, under
 * a short name): l and update set the value, m (updateValue) sets it when the current value is
 * expect, or always when expect is null.
 */
class cg6<T>(initialValue: T) : MutableStateFlow<T> by MutableStateFlow(initialValue) {
    fun l(newValue: T) {
        value = newValue
    }

    /** Sets the value (the same as [l]). */
    fun update(newValue: T) {
        value = newValue
    }

    fun m(expect: T?, update: T): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }

    /** The same as [m], under the name DispatchLambda's cases call it by. */
    fun updateValue(expect: T?, update: T): Boolean = m(expect, update)
}
