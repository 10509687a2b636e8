/*
 * Starts gesture handling on the detector through fh.u, wrapping the scope, press and tap
 * callbacks and density delegate in PressGestureHandler3.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TapPressDetector(
    private val detector: dw4,
    private val onPress: Function3<CoroutineScope, Any, Any, Unit>,
    private val onTap: Function1<Any, Unit>,
    private val pressScope: DensityDelegate,
) {
    suspend fun run(scope: CoroutineScope) {
        fh.u(detector, PressGestureHandler3(scope, onPress, onTap, pressScope))
    }
}
