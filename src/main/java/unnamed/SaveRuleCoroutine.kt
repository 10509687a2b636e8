/*
 * Saves an edited proxy rule by marking the view model's state as saving, calling the repository
 * update, then clearing the flag. A failure is reported to onComplete with a message. On success
 * the rules are refreshed, edit mode is left, and onComplete gets true. SaveRuleCoroutine wraps
 * the call as a suspend block taking a CoroutineScope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.R

internal suspend fun ProxySettingsViewModel.saveRuleCoroutine(rule: ActiveRule, normalizedDomain: String, normalizedCountry: String, onComplete: (Boolean, String?) -> Unit) {
    this.stateFlow.value = this.stateFlow.value.copy(isSaving = true)
    val result = kotlin.runCatching {
        this.repository.updateProxyRule(rule.id, normalizedDomain, rule.name, normalizedCountry)
    }
    // Cleared before branching, so the saving flag drops whether the update succeeded or threw.
    this.stateFlow.value = this.stateFlow.value.copy(isSaving = false)
    val exception = result.exceptionOrNull()
    if (exception != null) {
        // Falls back to the rules_error_edit_rule string when the exception has no localized
        // message.
        val errorMsg = exception.localizedMessage ?: context.getString(R.string.rules_error_edit_rule)
        onComplete(false, errorMsg)
        return
    }
    this.launchRefresh()
    this.setEditing(false)
    onComplete(true, null)
}

/**
 * The suspend block that Java launches (`new SaveRuleCoroutine(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class SaveRuleCoroutine(
    private val owner: ProxySettingsViewModel,
    private val onComplete: (Boolean, String?) -> Unit,
    private val rule: ActiveRule,
    private val normalizedDomain: String,
    private val normalizedCountry: String,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.saveRuleCoroutine(rule, normalizedDomain, normalizedCountry, onComplete)
    }
}
