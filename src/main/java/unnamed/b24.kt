package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box's MeasurePolicy as the compiled code names it (see ja0.d). */
class b24(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is b24 && policy == other.policy

    override fun hashCode(): Int = policy.hashCode()
}
