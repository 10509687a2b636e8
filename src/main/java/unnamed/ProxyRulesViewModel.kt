package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrivo.android.R
import com.torrivo.android.core.network.model.proxy.SuggestedProxyRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the suggested-rules sheet (the sites screen's "add" sheet): suggestions from the
 * backend for the search text, the installed apps, and the apps already routed through a country
 * (CatalogRepository). Adding an installed app goes through updateAppInRule.
 */
class ProxyRulesViewModel(
    val context: Context,
    val repository: ProxyRuleRepository,
    val appLoader: AppLoader,
    val catalogRepository: CatalogRepository,
    val eventBus: EventBus,
    val sessionTracker: UserSessionTracker,
) : ViewModel() {

    val _uiState = MutableStateFlow(SuggestedRulesUiState())
    @JvmField val uiState = _uiState

    /** The running suggestion search; a new search text cancels it. */
    var searchJob: Job? = null

    init {
        searchJob = viewModelScope.launch { loadSuggestedRules() }
        viewModelScope.launch { loadInstalledApps() }
        // The routed apps follow the catalog, so an app added here leaves the installed list.
        viewModelScope.launch {
            catalogRepository.packageStore.collect { entries -> ListStateUpdater(this@ProxyRulesViewModel, entries).run() }
        }
    }

    /**
     * Stores the text as typed (the search bar shows it back, so a trailing space must stay for a
     * second word) and searches again after a short pause, so typing sends one request.
     */
    fun updateSearchText(text: String) {
        searchJob?.cancel()
        _uiState.update { it.copy(searchText = text, errorMessage = null) }
        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MILLIS)
            loadSuggestedRules()
        }
    }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Loads the most suggested rules matching the search text ("all" when blank), each with the
     * known app behind it and those of its packages that are installed.
     */
    suspend fun loadSuggestedRules() {
        _uiState.update { it.copy(isLoading = true) }
        val search = _uiState.value.searchText.trim()
        val result = runCatching {
            val rules = repository.getSuggestedProxyRules(SUGGESTION_LIMIT, search.ifEmpty { "all" })
            withContext(Dispatchers.IO) { rules.map { SuggestedRuleEntry(it, matchInfo(it)) } }
        }
        // A load that a newer one replaced ends with its cancellation, not with an error.
        (result.exceptionOrNull() as? kotlinx.coroutines.CancellationException)?.let { throw it }
        val entries = result.getOrNull()
        if (entries != null) {
            _uiState.update { it.copy(suggestedRules = entries, isLoading = false) }
        } else {
            val message = result.exceptionOrNull()?.localizedMessage ?: context.getString(R.string.rules_error_load_rules)
            _uiState.update { it.copy(isLoading = false, errorMessage = message) }
        }
    }

    fun matchInfo(rule: SuggestedProxyRule): RuleMatchInfo? {
        val match = SocialAppRegistry.findApp(rule.organization ?: "", rule.groupName) ?: return null
        return RuleMatchInfo(match.entry, appLoader.loadApps(match.entry).apps)
    }

    /** Installed apps are read off the main thread; a failure leaves the list empty. */
    suspend fun loadInstalledApps() {
        _uiState.update { it.copy(isLoadingInstalledApps = true) }
        val apps = runCatching {
            withContext(Dispatchers.IO) { appLoader.loadInstalledApps().filterIsInstance<InstalledAppInfo>() }
        }.getOrDefault(emptyList())
        _uiState.update { it.copy(installedApps = apps, isLoadingInstalledApps = false) }
    }

    /** Routes an installed app through a country; the result goes to onComplete. */
    fun addInstalledApp(app: InstalledAppInfo, countryCode: String?, onComplete: (Boolean, String?) -> Unit) {
        viewModelScope.launch(block = updateAppInRule(onComplete, app.packageName, app, countryCode))
    }

    companion object {
        const val SUGGESTION_LIMIT = 50
        const val SEARCH_DEBOUNCE_MILLIS = 300L
    }
}
