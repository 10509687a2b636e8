package unnamed

/** Whether the account needs a better plan first (ResponseHandler: the settings' account card opens the paywall then). */
interface AccessChecker {
    fun needsUpgrade(): Boolean
}
