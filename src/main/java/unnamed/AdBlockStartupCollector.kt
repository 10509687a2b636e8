package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

suspend fun AdBlockStartupCollector(
    checker: EntitlementChecker,
    preferences: AppPreferences,
    entryPoint: AdBlockEntryPoint,
) {
    // Entitlement is checked before its state is combined with the server list.
    checker.checkEntitlement()
    CollectionUtils2.z(
        CollectionUtils2.D(combine(
            checker.state,
            preferences.serverListFlow,
        ) { state, servers -> Pair(state, servers) }),
    ) { key -> AdBlockEntryCoroutine(entryPoint, key) }
}

/**
 * The suspend block that Java launches (`new AdBlockStartupCollector(..., null)`), running the function above
 * as a coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class AdBlockStartupCollector(
    private val checker: EntitlementChecker,
    private val preferences: AppPreferences,
    private val entryPoint: AdBlockEntryPoint,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdBlockStartupCollector(checker, preferences, entryPoint)
}
