/*
 * Exposes a value kept in a state built from the initial value and, once loadItems ends, hands
 * that value with an animation flag to the callback.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ItemLoader<T>(
    val items: List<ItemSource>,
    initialValue: T,
    val settings: y17,
    options: gt,
    val callback: (SettingsState<T>) -> Unit,
    iv: IV,
) : ComposeStateGetter<T> {

    val stateFlow = BillingUtils.createState(initialValue, id.q0)
    var firstLoad = true

    override val value: T
        get() = stateFlow.value

    suspend fun loadItems() {
        try {
            for (item in items) {
                item.javaClass
            }
        } finally {
            // The current value is published even when loading fails.
            val animate = ContextDelays.isTrue(coroutineContext)
            // Runs in the finally block, so firstLoad is cleared and the callback is invoked even
            // if the loop throws.
            firstLoad = false
            // The animation flag is taken from the calling coroutine's context.
            callback(SettingsState(stateFlow.value, animate))
        }
    }
}
