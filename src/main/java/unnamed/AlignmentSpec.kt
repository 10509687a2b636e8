package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * The Box measure policy as TutorialScreens holds it; it measures as the real policy it wraps, and two specs of the
 * same policy are equal, so an unchanged policy is not set on the node again.
 */
class AlignmentSpec(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is AlignmentSpec && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
