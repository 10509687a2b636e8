package unnamed

import androidx.activity.BackEventCompat as BackEventData

suspend fun BackProgressAnimator(host: BackProgressHost, backEvent: BackEventData) {
    // snapTo jumps without animating, so each back event replaces the previous progress.
    host.progressAnimatable.snapTo(ProgressEasing.transform(backEvent.progress))
}
