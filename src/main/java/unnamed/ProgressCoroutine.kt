/*
 * Starts a fling unless one is running. Its start velocity is offset divided by the density
 * threshold, e.g. 120 / 40 gives 3.
 */
package unnamed

class ProgressCoroutine(
    private val flingBehavior: OverscrollFlingBehavior
) {
    suspend fun run() {
        with(flingBehavior.flingConfig) {
            if (!animatable.isRunning) {
                val startVel = flingBehavior.offsetAnimatable.value / flingBehavior.getDensityThreshold()
                animatable.fling(startVel)
            }
        }
    }
}
