package unnamed

import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** The DNS filter screen's view model as AddAddressCoroutine names it. */
typealias ProviderViewModel = DnsFilterViewModel

/**
 * Runs work through StorageFallbackWorker (stored state loaded, premium status applied, a failure
 * published as the repository's error) and answers fallback when it fails; withContext runs it.
 */
class SafeCallBlock<T>(
    private val repository: DnsFilterRepository,
    private val fallback: T,
    private val work: suspend (CoroutineScope) -> T,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T =
        StorageFallbackWorker(repository, { work(scope) as Any }, fallback as Any)() as T
}

/**
 * Adds a filter list from the add dialog: the trimmed name must not be blank, the address must be
 * an https URL with a host (the custom DoH form's URL check), and no list may have the same address.
 * The list is saved enabled, which schedules a rebuild, and its download starts in the repository's
 * scope. True once saved; a refused input throws FilterException.
 */
class AddProviderBlock(
    private val repository: DnsFilterRepository,
    private val name: String,
    private val address: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val listName = name.trim()
        val listAddress = address.trim()
        requireFilter(listName.isNotEmpty(), FilterError.INVALID_NAME)
        requireFilter(DohValidation.validateUrl(listAddress) == null, FilterError.INVALID_URL)
        val id = UUID.randomUUID().toString()
        repository.mutex.withLock {
            val state = repository.listFlow.value
            val key = listAddress.lowercase(Locale.ROOT)
            requireFilter(state.lists.none { it.address.lowercase(Locale.ROOT) == key }, FilterError.DUPLICATE_URL)
            val list = FilterList(id, listName, listAddress, true, null, 0, null, null)
            repository.saveList(state.copy(lists = state.lists + list), true)
        }
        repository.scope.launch { repository.downloadNow(id) }
        return true
    }
}
