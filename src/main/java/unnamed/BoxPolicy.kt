package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under the type name the screens declare it with; equal when the policies it holds are. */
class BoxPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
