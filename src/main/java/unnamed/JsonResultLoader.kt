/*
 * Reads the rule-set metadata, and if the rule set validates against it, publishes a state marked
 * bundled that keeps the current status. Otherwise it restores the last good state or installs the
 * bundled set.
 */
package unnamed

internal class JsonResultLoader(
    private val manager: AdBlockRuleSetManager
) {

    suspend fun load(): AdBlockState {
        val metadata = AdBlockRuleSetManager.readJsonFile(manager.metadataFile)
        if (AdBlockRuleSetManager.isRuleSetValid(manager.ruleSetFile, metadata)) {
            return manager.toState(metadata, isBundled = true).copy(
                error = null,
                status = manager.stateFlow.value.status
            ).also { manager.stateFlow.value = it }
        }
        return manager.restoreLastGoodLocked() ?: manager.installBundled()
    }
}
