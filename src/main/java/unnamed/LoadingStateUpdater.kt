package unnamed

import kotlinx.coroutines.flow.update

// Stores the loading flag; when loading stops, the result flag is cleared as well.
class LoadingStateUpdater(
    private val `this$0`: SessionViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(`$isLoading`: Boolean) {
        `this$0`.settingsState.update { s -> s.copy(isDiagnosticsLoading = `$isLoading`) }
        // Starting to load keeps the previous result; only finishing resets it to false.
        if (!`$isLoading`) {
            `this$0`.settingsState.update { s -> s.copy(diagnosticsResult = false) }
        }
    }
}
