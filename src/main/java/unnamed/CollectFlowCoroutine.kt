/*
 * Combines the checker's settings and state changes through ValidationMapper, drops repeated
 * results, and feeds each remaining result through FilterCollector into ResultCollector.
 */
package unnamed

import kotlinx.coroutines.flow.combine

private suspend fun CollectFlowCoroutine(checker: EntitlementChecker) {
    val flow = combine(
        checker.settings.changes,
        checker.state.changes,
        ValidationMapper(checker)
    ).deduplicate()
    flow.collect(FilterCollector(ResultCollector(checker)))
}
