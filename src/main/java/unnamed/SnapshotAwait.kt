package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** Suspends until [condition], read as compose snapshot state, becomes true. */
suspend fun awaitUntil(condition: () -> Boolean) {
    snapshotFlow(condition).first { it }
}
