/*
 * Runs a ZeroSuspend block through the pager state with StartMode.Default.
 */
package unnamed

class DispatchCoroutine(private val pagerState: PagerStateHolder) {
    suspend operator fun invoke() {
        pagerState.runWithDispatcher(StartMode.Default, ZeroSuspend(2, null))
    }
}
