/*
 * Loads a session's federated and restored purchases and publishes them to billingStatusFlow,
 * first marking the load in progress.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Any exception other than cancellation yields an empty list.
 */
suspend fun <T> awaitSessions(block: suspend () -> List<T>): List<T> = try {
        block()
    } catch (cause: CancellationException) {
        throw cause
    } catch (_: Exception) {
        emptyList()
    }

suspend fun loadSessionList(owner: YearlyPurchaseViewModel, sessionId: String) {
        if (!owner.stateHolder.isSessionActive(sessionId)) {
            return
        }

        owner.billingStatusFlow.value = SessionMatchState(sessionId, purchasesInProgress = true)
        // coroutineScope returns only after every child the loader launches has finished.
        val purchases = coroutineScope {
            ParallelLoadCoroutine(owner)()
        }
        val federated = purchases.first
        val restored = purchases.second

        // The session is checked again after the load, so results for a session that is no longer
        // active are not published.
        if (!owner.stateHolder.isSessionActive(sessionId)) {
            return
        }

        owner.billingStatusFlow.value = SessionMatchState(
            accountId = sessionId,
            federatedPurchases = federated,
            restoredPurchases = restored,
            purchasesInProgress = false,
        )
    }
