package unnamed

import androidx.compose.ui.geometry.Rect

import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Synchronizes bounds for bring-into-view operations.
 *
 * This function launches a coroutine to handle the bring-into-view operation for the child and
 * another to handle the parent rect.
 *
 * @param node The bring-into-view node.
 * @param childCoordinates The coordinates of the child layout.
 * @param boundsProvider A function to provide bounds for the target item.
 * @param parentRect A function that provides the parent rectangle.
 * @return A [Job] representing the coroutine handling the parent rect.
 */
internal fun CoroutineScope.syncBounds(
    node: BringIntoViewNode,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?,
    parentRect: () -> Rect?
): Job {
    // Launch a coroutine to bring the item into view.
    launch {
        node.bringIntoView(childCoordinates, boundsProvider)
    }
    // Launch a coroutine to adjust the parent rectangle.
    return launch {
        // The two launches run concurrently. Only the parent-rect job is returned, so cancelling
        // it leaves the bring-into-view coroutine running until the scope itself is cancelled.
        node.adjustParentRect(parentRect)
    }
}
