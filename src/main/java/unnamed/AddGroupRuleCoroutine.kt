/*
 * Adds a proxy rule for a group on a coroutine and reports the outcome through a callback. It
 * marks the owner's UI state as saving and calls the repository once, passing the group name as
 * both the rule name and the group name. Whether or not that call threw, it then clears the saving
 * flag. On success it records engagement for the rating prompt, launches a refresh and restarts
 * through the owner before reporting true. On failure it reports false with the error's message or
 * a stored fallback string.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ProxySettingsViewModel as RulesViewModel
import com.torrivo.android.R

internal class AddGroupRuleCoroutine(
    private val owner: RulesViewModel,
    private val onComplete: (Boolean, String?) -> Unit,
    private val normalizedDomain: String,
    private val normalizedGroup: String,
    private val normalizedCountry: String
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(owner: RulesViewModel, onComplete: (Boolean, String?) -> Unit, normalizedDomain: String, normalizedGroup: String, normalizedCountry: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(owner, onComplete, normalizedDomain, normalizedGroup, normalizedCountry)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }


    suspend fun run() {
        owner.uiState.value = owner.uiState.value.copy(isSaving = true, errorMessage = null)
        val result = kotlin.runCatching {
            owner.repository.addGroupProxyRule(
                domain = normalizedDomain,
                ruleName = normalizedGroup,
                countryCode = normalizedCountry,
                groupName = normalizedGroup
            )
        }
        // Cleared before the result is handled so the saving flag drops on both paths.
        owner.uiState.value = owner.uiState.value.copy(isSaving = false)
        result.fold(
            onSuccess = {
                RatingPromptManager.recordEngagement(owner.ratingPromptManager)
                owner.launchRefresh()
                owner.restart(false)
                onComplete(true, null)
            },
            onFailure = {
                onComplete(false, it.localizedMessage ?: owner.context.getString(R.string.rules_error_add_new_group_rule))
            }
        )
    }
}
