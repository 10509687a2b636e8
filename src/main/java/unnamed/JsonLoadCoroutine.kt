/*
 * Builds a state from the metadata JSON only when the rule set validates, keeping the current
 * status; otherwise null.
 */
package unnamed

internal suspend fun AdBlockRuleSetManager.JsonLoadCoroutine(): AdBlockState? {
    val metadata = readJsonFile(metadataFile)
    return if (isRuleSetValid(ruleSetFile, metadata)) {
        toState(metadata, true).copy(status = stateFlow.value.status)
    } else {
        null
    }
}
