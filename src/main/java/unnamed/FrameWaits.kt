package unnamed

import androidx.compose.runtime.withFrameNanos

/** Suspends until the next frame (the composition's frame clock), so what follows starts on that frame. */
suspend fun awaitNextFrame() {
    withFrameNanos { }
}

suspend fun nextFrame() {
    awaitNextFrame()
}
