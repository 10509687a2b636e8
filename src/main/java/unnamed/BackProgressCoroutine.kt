/*
 * Snaps the back-gesture progress animation to the eased gesture progress.
 */
package unnamed

import androidx.activity.BackEventCompat

private suspend fun BackController.animateBackProgress(backEvent: BackEventCompat) {
    progressAnimatable.snapTo(backProgressEasing.transform(backEvent.progress))
}
