package unnamed

import kotlinx.coroutines.cancel

import android.content.Context
import com.torrivo.android.core.network.model.proxy.ProxyRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProxySettingsViewModel(
    @JvmField val context: Context,
    val repository: ProxyRuleRepository,
    val countryCatalog: CountryCatalogViewModel,
    val sessionRepository: SessionRepository,
    val appPreferences: AppPreferences,
    val ratingPrompt: RatingPromptManager,
    val countryResolver: AppLoader,
    val catalogRepository: CatalogRepository,
    val eventBus: EventBus,
    val sessionTracker: UserSessionTracker
) : ViewModel() {

    var refreshJob: Job? = null

    val _state = MutableStateFlow(
        RulesUiState()
    )
    // The same flow under every name the screens and blocks read it by.
    @JvmField val state = _state
    @JvmField val stateFlow = _state
    @JvmField val uiState = _state
    @JvmField val uiStateStore = _state

    val requestCounter = CounterHolder()

    /** The developer switch that shows the built-in sample rules instead of the backend's; off. */
    val proxyFeature = ProxyRulesFeature()

    init {
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupLoadTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = { watchState(this@ProxySettingsViewModel) })
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupSyncTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupObserverTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupMonitorTask(this, null))
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = StartupPrefetchTask(this, null))
        // The rule dialogs offer the catalog's countries.
        viewModelScope.launch {
            countryCatalog.catalogState.collect { catalog ->
                _state.value = _state.value.copy(categories = catalog.fullCountries.map { it.uppercase(Locale.ROOT) })
            }
        }
    }

    suspend fun refreshEventBus() {
        // Failures of the refresh are ignored.
        runCatching { (eventBus as VpnConnection).reload() }
    }

    fun scheduleReload() {
        CoroutineCalls.launch(AnimationSpecFactory.viewModelScope(this), block = ReloadTask(this, null))
    }

    fun toItem(rule: ProxyRule): ActiveRule {
        // Locale.ROOT keeps the uppercase result the same on every device locale. An empty code
        // falls back to "US".
        val country = rule.countryCode.trim().uppercase(Locale.ROOT)
        return ActiveRule(
            rule.id,
            rule.domain,
            rule.ruleName,
            if (country.length == 0) "US" else country,
            rule.ruleType,
            rule.groupName,
            rule.organization,
            rule.ruleIconPath,
            rule.priority,
            rule.definedBy,
            rule.isActive,
            rule.createdAt,
            rule.updatedAt
        )
    }

    fun clearMessage() {
        val state = _state
        // Only pendingMessage is cleared, and every other field is copied from the current value.
        val updated = (state.value as RulesUiState).copy(pendingMessage = null)
        state.value = updated
    }

    /** The error dialog went: only errorMessage is cleared. */
    fun clearError() {
        _state.value = _state.value.copy(errorMessage = null)
    }

    fun restart(force: Boolean): Job {
        // Each start gets a new id so results of older runs can be told apart.
        val requestId = (requestCounter.counter as AtomicLong).incrementAndGet()
        // The previous refresh is cancelled before the new one starts, so refreshJob always holds
        // the latest one.
        refreshJob?.cancel()
        val job = CoroutineCalls.launch(
            AnimationSpecFactory.viewModelScope(this),
            block = RefreshTask(this, requestId, force, null)
        )
        refreshJob = job
        return job
    }

    fun syncRules() {
        reconnect()
    }

    /**
     * After a change that reached the backend: with force the running connection rebuilds its
     * config at once (the config reads the rules from the backend itself), and the list is loaded
     * again. Without force only the list is loaded again.
     */
    fun launchRefresh(force: Boolean = true): Job {
        if (force) reconnect()
        return restart(false)
    }

    /** Asks the running connection to rebuild its config, so changed rules and apps take effect. */
    fun reconnect() {
        viewModelScope.launch { refreshEventBus() }
    }

    fun setEditing(editing: Boolean) {
        _state.value = _state.value.copy(isEditing = editing)
    }

    val ratingPromptManager get() = ratingPrompt

    /** Stores the skeleton JSON that syncLiveSkeleton built (see ProxyPreferenceJsonWriter). */
    suspend fun saveLiveSkeleton(json: String) = parseJsonAsync(this, json)

    /**
     * For each rule group whose organization and name match an app that SocialAppRegistry knows,
     * that app and those of its packages that are installed, keyed by RulesUiState.groupKey as the
     * screen looks groups up (a blank organization counts as none). Reads the package manager, so
     * it runs off the main thread.
     */
    fun loadRuleMetadata(rules: List<ActiveRule>): Map<String, CountryBucket> {
        val metadata = LinkedHashMap<String, CountryBucket>()
        for (rule in rules) {
            val group = rule.groupName?.takeIf { it.isNotBlank() } ?: continue
            val organization = rule.groupLabel?.takeIf { it.isNotBlank() }
            val key = RulesUiState.groupKey(organization, group)
            if (metadata.containsKey(key)) continue
            val match = SocialAppRegistry.findApp(organization ?: "", group) ?: continue
            metadata[key] = countryResolver.loadApps(match.entry)
        }
        return metadata
    }
}
