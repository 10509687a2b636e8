/*
 * Suspends until the owner's scroller handles a bring-into-view request. It returns at once when
 * the bounds are null or canScroll reports true for the visible and requested rects. Otherwise it
 * queues a BoundsEntry holding the continuation in scroller.queue, ordered by containment, and
 * calls finishScroll when no animation is running.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.DpRect

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun bringIntoViewCoroutine(
    owner: BringIntoViewOwner,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> DpRect?,
) {
    val scroller = owner.scroller
    val request = BoundsRequest(owner, childCoordinates, boundsProvider)

    val requestRect = request() ?: return
    if (scroller.canScroll(scroller.visibleRect, requestRect)) {
        return
    }
    suspendCancellableCoroutine { continuation ->
        val entry = BoundsEntry(request, continuation)
        val queue = scroller.queue
        val entries = queue.entries
        val currentRect = request()
        // Bounds are read again here; if they became null, the call resumes without queueing.
        if (currentRect == null) {
            continuation.resume(Unit)
        } else {
            continuation.invokeOnCancellation { queue.remove(entry) }
            // Walk queued requests from the newest; insert after the first one that contains this request
            run insert@{
                for (index in entries.size - 1 downTo 0) {
                    val otherRect = entries[index].boundsProvider() ?: continue
                    val intersection = currentRect.intersect(otherRect)
                    // A contained request, e.g. (10,10,20,20) inside (0,0,100,100), goes just
                    // after that entry.
                    if (intersection == currentRect) {
                        entries.add(index + 1, entry)
                        return@insert
                    }
                    // When neither rect contains the other, this entry and all newer ones are
                    // cancelled; when this request contains the queued one, the walk moves on to
                    // older entries.
                    if (intersection != otherRect) {
                        val cancellationException = CancellationException("bringIntoView call interrupted " +
                                "by a newer, non-overlapping call")
                        for (i in entries.size - 1 downTo index) {
                            entries[i].continuation.cancel(cancellationException)
                        }
                    }
                }
                entries.add(0, entry)
            }
            if (!scroller.isAnimating) scroller.finishScroll()
        }
    }
}
