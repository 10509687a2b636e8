package unnamed

import kotlinx.coroutines.CoroutineScope as s31

import kotlin.coroutines.coroutineContext

suspend fun s31.reference(owner: FoldGestureState) {
    val m = fh.M(H())
    // Run a frame callback on every frame while the scope is active
    while (g53.O(this)) {
        // Each pass hands a new callback the same owner and m.
        vj1.E(coroutineContext).y(FoldFrameCallback(owner, m))
    }
}
