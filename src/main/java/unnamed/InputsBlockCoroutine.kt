package unnamed

import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.inputsBlockCoroutine(inputs: Invokable, block: Function2<Any, Any, Unit>) {
    // A fresh error holder per call, shared with the collector.
    val errorHolder = ErrorHolder()

    snapshotFlow(inputs).collect(ElementSwapCollector(errorHolder, this, block))
}
