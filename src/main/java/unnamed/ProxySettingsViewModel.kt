package unnamed

import kotlinx.coroutines.cancel

import android.content.Context
import com.torrivo.android.core.network.model.proxy.ProxyRule
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

class ProxySettingsViewModel(
    val context: Context,
    val repository: ProxyRuleRepository,
    val countryCatalog: CountryCatalogViewModel,
    val sessionRepository: SessionRepository,
    val appPreferences: AppPreferences,
    val ratingPrompt: RatingPromptManager,
    val countryResolver: CountryResolver,
    val catalogRepository: CatalogRepository,
    val eventBus: EventBus,
    val sessionTracker: UserSessionTracker
) : MappedProvider() {

    var refreshJob: LaunchedTask? = null

    val _state: StateStore = FlowCalls.mutableStateFlow(
        RulesUiState(
            EmptyItems, true, false, false, EmptyItems, EmptyItems, false, true, null,
            EmptyEntries, EmptyItems, EmptyEntries, false, null, false, EmptyMembers, null
        )
    )
    val state: StateStore = _state

    val requestCounter = CounterHolder(22)

    init {
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupLoadTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = { watchState(this@ProxySettingsViewModel) })
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupSyncTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupObserverTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupMonitorTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupPrefetchTask(this, null))
    }

    suspend fun refreshEventBus() {
        // Failures of the refresh are ignored.
        runCatching { (eventBus as DefaultEventBus).refresh() }
    }

    fun scheduleReload() {
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = ReloadTask(this, null))
    }

    fun toItem(rule: ProxyRule): ProxyRuleItem {
        // Locale.ROOT keeps the uppercase result the same on every device locale. An empty code
        // falls back to "US", and a null city or region becomes "".
        val country = rule.countryCode.uppercase(Locale.ROOT)
        return ProxyRuleItem(
            rule.id,
            rule.name,
            rule.host,
            if (country.length == 0) "US" else country,
            rule.protocol,
            rule.port,
            rule.label,
            rule.city ?: "",
            rule.region ?: "",
            rule.isActive(),
            rule.source,
            rule.type
        )
    }

    fun clearMessage() {
        val state = _state
        // Only pendingMessage is cleared, and every other field is copied from the current value.
        val updated = (state.value as RulesUiState).copy(pendingMessage = null)
        state.updateState(null, updated)
    }

    fun restart(force: Boolean): LaunchedTask {
        // Each start gets a new id so results of older runs can be told apart.
        val requestId = (requestCounter.counter as AtomicLong).incrementAndGet()
        // The previous refresh is cancelled before the new one starts, so refreshJob always holds
        // the latest one.
        refreshJob?.cancel(null)
        val job = CoroutineCalls.launch(
            AnimationSpecFactory.viewModelScope(this),
            block = RefreshTask(this, requestId, force, null)
        )
        refreshJob = job
        return job
    }

    fun syncRules() {
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = SyncTask(this, null))
    }
}
