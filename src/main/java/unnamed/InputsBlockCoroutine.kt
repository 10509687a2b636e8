/*
 * Observes the inputs as a flow and collects it with an ElementSwapCollector built from a fresh
 * ErrorHolder, this scope and the block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.inputsBlockCoroutine(inputs: Invokable, block: Function2<Any, Any, Unit>) {
    val errorHolder = ErrorHolder()

    FlowFactory.observe(inputs).collect(ElementSwapCollector(errorHolder, this, block))
}
