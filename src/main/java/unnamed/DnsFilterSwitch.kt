package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/*
 * The DNS filter's switch and exception list as the screen changes them: the switch row's change is
 * ContinuationLambda kind 8, which launches SetEnabledCoroutine; an exception is added by DatabaseQueryFunction
 * kind 8 (normalized, de-duplicated, sorted, at most 1000).
 */

/** SetEnabledCoroutine's name for the DNS filter screen's view model. */
typealias ProviderController = DnsFilterViewModel

/** The filter switch's state change (StyleLambda kind 1: the state with enabled set to the switch's value). */
typealias PurchaseRuleState = StyleLambda

/** The dispatcher the filter's stored state is changed on (file I/O). */
object ThemeMapper {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

/** The shared dispatcher for CPU work. */
object DispatcherRegistry {
    @JvmField
    val shared: CoroutineDispatcher = Dispatchers.Default
}

/** The store of the DNS filter screen's view model: its filter repository. */
val DnsFilterViewModel.store: DnsFilterRepository
    get() = repository

/**
 * The switch's store step: under the repository's lock, a state whose switch differs from [enabled] is saved
 * changed by [rule], with a new revision, so the merged rules are rebuilt and handed to the VPN. True once done.
 */
class DnsFilterLoad(
    private val store: DnsFilterRepository,
    private val enabled: Boolean,
    private val rule: StyleLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        store.mutex.withLock {
            val state = store.listFlow.value
            if (state.enabled != enabled) store.saveList(rule.invoke(state) as FilterListState, true)
        }
        return true
    }
}

/** Runs [work] as SafeCallBlock does (stored state loaded, a failure published as the error), else [fallback]. */
@Suppress("UNUSED_PARAMETER")
fun <T> StateFallback(store: DnsFilterRepository, work: suspend (CoroutineScope) -> T, fallback: T, completion: Continuation<*>?) =
    SafeCallBlock(store, fallback, work)

/**
 * The filter was switched on: each enabled list that holds no rules yet (never downloaded, or its download
 * failed) is downloaded in the repository's scope.
 */
fun DnsFilterRepository.onEnabled() {
    for (list in listFlow.value.activeEntries()) {
        if (list.rulesFile == null) scope.launch { downloadNow(list.id) }
    }
}

/**
 * Adds a domain that the filter lets through: DatabaseQueryFunction kind 8 changes the stored exceptions under the
 * repository's lock (an invalid domain is refused with INVALID_DOMAIN, more than 1000 with TOO_LARGE), and the state
 * is saved; the exceptions take no part in the merged rules, so no rebuild follows. [onAdded] runs once it is saved.
 */
fun DnsFilterViewModel.addException(domain: String, onAdded: () -> Unit) {
    viewModelScope.launch {
        val added = g53.c0(
            ThemeMapper.dispatcher,
            StateFallback(repository, {
                repository.mutex.withLock {
                    val state = repository.listFlow.value
                    repository.saveList(DatabaseQueryFunction(domain, 8).invoke(state) as FilterListState, false)
                }
                true
            }, false, null),
        )
        if (added) onAdded()
    }
}
