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
