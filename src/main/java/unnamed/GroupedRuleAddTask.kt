/*
 * Runs as a coroutine body that wraps the domain loop in a loading flag and then calls the
 * completion callback once. Failures are caught per domain by runCatching, so one bad domain
 * neither stops the loop nor skips the reset of the flag. On success, engagement is recorded and a
 * refresh and restart are started before the callback.
 */
package unnamed

import com.torrivo.android.R
import kotlinx.coroutines.CoroutineScope

// Adds a grouped rule for every domain while showing the loading state, then reports the outcome.
class GroupedRuleAddTask(
    private val `this$0`: ProxySettingsViewModel,
    private val `$normalizedDomains`: List<String>,
    private val `$onComplete`: (Boolean, String?) -> Unit,
    private val `$normalizedRuleName`: String,
    private val `$normalizedCountry`: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        `this$0`.stateFlow.value = `this$0`.stateFlow.value.copy(isLoading = true)

        // Only the first failure is kept; the remaining domains are still tried.
        var firstError: Throwable? = null
        for (domain in `$normalizedDomains`) {
            val result = runCatching {
                // The normalized rule name is passed as both the second and the fourth argument.
                `this$0`.repository.addGroupProxyRule(
                    domain, `$normalizedRuleName`, `$normalizedCountry`, `$normalizedRuleName`
                )
            }

            if (result.isFailure && firstError == null) {
                firstError = result.exceptionOrNull()
            }
        }

        `this$0`.stateFlow.value = `this$0`.stateFlow.value.copy(isLoading = false)

        val addGroupError = firstError
        if (addGroupError != null) {
            // localizedMessage may be null, so the string resource supplies the fallback text.
            val message = addGroupError.localizedMessage
                ?: `this$0`.context.getString(R.string.rules_error_add_grouped_rule)
            `$onComplete`(false, message)
        } else {
            // This branch runs only when no domain failed, which includes an empty domain list.
            RatingPromptManager.recordEngagement(`this$0`.ratingPrompt)
            `this$0`.launchRefresh()
            `this$0`.restart(false)
            `$onComplete`(true, null)
        }
    }
}
