package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.coroutineContext

suspend fun CoroutineScope.reference(owner: FoldGestureState) {
    val m = fh.M(H())
    // Run a frame callback on every frame while the scope is active
    while (g53.O(this)) {
        // Each pass hands a new callback the same owner and m.
        vj1.E(coroutineContext).y(FoldFrameCallback(owner, m))
    }
}
