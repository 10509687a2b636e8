package unnamed

/**
 * How the icon's zoom plays once the icon is fully shown: wait [delayMillis], then either zoom forward over
 * [durationMillis] ([isForward]) or fade the overlay out.
 */
data class PlaybackPlan(
    val delayMillis: Long,
    val isForward: Boolean,
    val durationMillis: Int,
)
