package unnamed

suspend fun AdBlockStartupCollector(
    checker: EntitlementChecker,
    preferences: AppPreferences,
    entryPoint: AdBlockEntryPoint,
) {
    // Entitlement is checked before its state is combined with the server list.
    checker.checkEntitlement()
    CollectionUtils2.z(
        CollectionUtils2.D(StateCombiner(
            checker.state,
            preferences.serverListFlow,
            CombineWithTitle(3, null))),
        AdBlockEntryCoroutine(entryPoint, null))
}

/** [AdBlockStartupCollector] as the block the application launches at start-up. */
class AdBlockStartupCollector(
    private val checker: EntitlementChecker,
    private val preferences: AppPreferences,
    private val entryPoint: AdBlockEntryPoint,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : CoroutineBlock() {
    override suspend fun run() = AdBlockStartupCollector(checker, preferences, entryPoint)
}
