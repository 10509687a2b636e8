/*
 * When run, snaps the overscroll to its end if it is enabled, and otherwise animates it back to
 * the start.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScrollToStartContinuation(private val overscroll: OverscrollFlingBehavior) {
        suspend operator fun invoke(scope: CoroutineScope) {
            when (overscroll.isEnabled) {
                true -> overscroll.snapToEnd()
                false -> overscroll.animateToStart()
            }
        }
    }
