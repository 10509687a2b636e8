/*
 * Builds a DnsFilterLoad from the owner's store, the new value and a PurchaseRuleState, then
 * passes it inside a StateFallback, together with ThemeMapper.dispatcher, to g53.c0. Only when the
 * value is true does it then call the store's onEnabled. Implementing invoke lets the class run
 * wherever a suspend lambda taking a CoroutineScope is expected.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetEnabledCoroutine(
    private val owner: ProviderController,
    private val value: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(owner: ProviderController, value: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(owner, value)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val store = owner.store
        val rule = PurchaseRuleState(1, value)
        val load = DnsFilterLoad(store, value, rule, null)
        val shared = DispatcherRegistry.shared
        g53.c0(ThemeMapper.dispatcher, StateFallback(store, load, false, null))

        if (value) {
            owner.store.onEnabled()
        }
    }
}
