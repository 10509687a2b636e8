/*
 * Computes the enabled-by-rule map on Dispatchers.Default, then copies it and the rules into the
 * view model state back in the caller's context.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdateCoroutine(private val viewModel: RulesViewModel) {
    suspend operator fun invoke(rules: List<RuleItem>) {
        val mutable = withContext(Dispatchers.Default) {
            RulesLoadBlock(rules, viewModel)(this)
        }
        val state = viewModel.state
        state.value = state.value.copy(rules = rules, enabledByRuleId = mutable)
    }
}
