package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** The first load of the rules when the sites screen's view model starts. */
class StartupLoadTask(
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restart(false)
    }
}

/** At start the session is validated once (RefreshRequestJob), so rule calls carry a live session. */
class StartupSyncTask(
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshRequestJob(viewModel).run()
    }
}

/** A reload asked for by scheduleReload: the rules are loaded again, the connection is left as it is. */
class ReloadTask(
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restart(false)
    }
}

/**
 * Puts the skeleton stored by saveLiveSkeleton into the state at start, so the screen has its
 * organizations and groups before the rules arrive. A skeleton already in the state is kept.
 */
class StartupPrefetchTask(
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = runCatching {
            viewModel.appPreferences.dataStore.data.first()[ProxyPreferenceJsonWriter.KEY]
        }.getOrNull() ?: return
        viewModel._state.update { if (it.liveSkeletonJson == null) it.copy(liveSkeletonJson = stored) else it }
    }
}

/**
 * Follows the apps routed through a country (CatalogRepository) into the state: the list as
 * groupList, and the installed ones among them (label and icon) by lower-case package name as
 * assignments. The package manager is read off the main thread.
 */
class StartupObserverTask(
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.catalogRepository.packageStore.collectLatest { entries ->
            val installed = withContext(Dispatchers.IO) {
                val apps = LinkedHashMap<String, InstalledAppInfo>()
                for (entry in entries) {
                    val app = viewModel.countryResolver.loadApp(entry.packageName) ?: continue
                    apps[entry.packageName.trim().lowercase(Locale.getDefault())] = app
                }
                apps
            }
            viewModel._state.update { it.copy(groupList = entries, assignments = installed) }
        }
    }
}

/**
 * The developer switch of the sites screen: while enabledFlow is on, the built-in sample rules are
 * shown instead of the backend's. Nothing turns it on in a build.
 */
class ProxyRulesFeature {
    val settings = Settings()

    class Settings {
        val enabledFlow = MutableStateFlow(false)
    }
}

/**
 * The rules are loaded for the hub's country (AppPreferences.countryFlow: the stored one, else US), so a
 * change of that country after the first value loads them again.
 */
suspend fun watchState(viewModel: ProxySettingsViewModel) {
    viewModel.appPreferences.countryFlow.distinctUntilChanged().drop(1).collect {
        viewModel.restart(false)
    }
}

/**
 * Follows the app's connection: when it comes up while the last load of the rules failed (the
 * backend was out of reach), the rules are loaded again.
 */
class StartupMonitorTask(
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val connection = viewModel.eventBus as? VpnConnection ?: return
        connection.mergedState.collect { state ->
            if (state == ConnectionState.CONNECTED && viewModel._state.value.errorMessage != null) {
                viewModel.restart(false)
            }
        }
    }
}
