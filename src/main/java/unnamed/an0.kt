package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's MeasurePolicy as the compiled code names it (see zm0.a). */
class an0(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is an0 && policy == other.policy

    override fun hashCode(): Int = policy.hashCode()
}
