/*
 * Snaps the timer offset to zero, clears its time, then stops it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

suspend fun ResetTimer(timer: IpTimer) {
    timer.offset.snapTo(Offset.Zero)
    timer.setTime(0L)
    timer.setRunning(false)
}
