package unnamed

/**
 * What AdBlockRuleSetManager knows about the installed ad-block rule set (sing-box SRS file).
 * The default value means nothing has been loaded yet.
 *
 * installed: the rule set file exists and matches its metadata (or the bundled constants).
 * operationalDisabled: a signed manifest switched ad blocking off (operationalEnabled false).
 * source: "bundled", "remote" or "last-known-good".
 * filePath: the installed file's absolute path, null when nothing valid is installed.
 * error: the message of the last failed load or update, null when none.
 */
data class AdBlockState(
    val installed: Boolean = false,
    val operationalDisabled: Boolean = false,
    val listVersion: String? = null,
    val source: String? = null,
    val filePath: String? = null,
    val updatedAtMillis: Long? = null,
    val error: String? = null,
) {
    /** A rule set is installed and usable. */
    val ruleSetLoaded: Boolean get() = installed

    /** Ad blocking was switched off by a signed manifest. */
    val killSwitchSigned: Boolean get() = operationalDisabled

    /** The installed list's version, the rule set's identity. */
    val ruleSetId: String? get() = listVersion
}

/**
 * The outcome of AdBlockRuleSetManager.loadSnapshot: ready is true when a new rule set was
 * installed (so a running VPN should restart to pick it up); done is false when the update
 * failed and should be retried.
 */
data class UpdateResult(
    val ready: Boolean,
    val state: AdBlockState,
) {
    val done: Boolean get() = state.error == null
}
