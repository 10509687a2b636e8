/*
 * Adds or updates an app's package in the catalog for a rule, keeping the UI state's adding flags
 * in step, and reports the outcome through onComplete.
 */
package unnamed

import unnamed.InstalledAppInfo as ExtractedApp
import unnamed.ProxyRulesViewModel as AppRulesController
import com.torrivo.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal fun AppRulesController.updateAppInRule(
    onComplete: (Boolean, String?) -> Unit,
    ruleKey: String,
    app: ExtractedApp,
    normalizedCountry: String?
): suspend CoroutineScope.() -> Unit = update@{
    _uiState.update {
        it.copy(
            isAddingApp = true,
            addingAppKey = ruleKey,
            errorMessage = null
        )
    }
    // A missing country is stored as an empty code.
    val result = runCatching {
        catalogRepository.upsertPackage(
            packageName = app.packageName,
            displayName = app.label,
            countryCode = normalizedCountry.orEmpty()
        )
    }
    // On failure the flags are cleared, the message is shown, and the callback gets false with the
    // same text.
    result.onFailure { throwable ->
        val raw = throwable.localizedMessage ?: context.getString(R.string.rules_error_add_app_target)
        _uiState.update { it.copy(isAddingApp = false, addingAppKey = null, errorMessage = raw) }
        onComplete(false, raw)
        return@update
    }
    _uiState.update { it.copy(isAddingApp = false, addingAppKey = null) }
    // A failure here does not fail the update. A running tunnel gets a config refresh, so the app
    // is routed at once.
    runCatching { (eventBus as VpnConnection).run { restartMonitor(); reload() } }

    // This runs even if the tunnel reload threw.
    onComplete(true, null)
}
