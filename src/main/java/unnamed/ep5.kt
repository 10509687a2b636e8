package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's MeasurePolicy as the compiled code names it (see cp5.a). */
class ep5(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ep5 && policy == other.policy

    override fun hashCode(): Int = policy.hashCode()
}
