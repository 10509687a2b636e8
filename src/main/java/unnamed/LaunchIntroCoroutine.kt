/*
 * Collects a flow built from hasCompletedLaunchIntro's value; canShow becomes true only after that
 * collect returns and a further 900 ms pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

class LaunchIntroCoroutine(
    private val canShow: BooleanState,
    private val hasCompletedLaunchIntro: ObservableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = FlowFactory.create { hasCompletedLaunchIntro.value }
        CollectionUtils2.collect(flow) { }
        delay(900L)
        canShow.setValue(true)
    }
}
