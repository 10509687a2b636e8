/*
 * Starts two child coroutines, one routing observer results to the drag observer, the other
 * routing input results to the text field state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.observePointerInput(
    pointerInput: MarkerInterface,
    observer: DragObserver,
    manager: TextFieldState
) {
    // UNDISPATCHED runs each collector at once until its first suspension, before this function
    // returns.
    launch(start = CoroutineStart.UNDISPATCHED) {
        PointerObserverCollector(pointerInput, observer).collect { result ->
            collectPointerObserverResults(result, observer)
        }
    }
    launch(start = CoroutineStart.UNDISPATCHED) {
        PointerInputHandlerContinuation(pointerInput, manager).collect { result ->
            processPointerInputResult(result, manager)
        }
    }
}
