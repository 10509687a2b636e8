/*
 * Snaps the host's progress animation straight to the eased back-gesture progress.
 */
package unnamed

import androidx.activity.BackEventCompat

suspend fun BackProgressAnimator(host: BackProgressHost, backEvent: BackEventCompat) {
    host.progressAnimatable.snapTo(ProgressEasing.transform(backEvent.progress))
}
