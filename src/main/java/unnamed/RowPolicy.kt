package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy under the type name the screens declare it with; it measures as the policy it holds. */
class RowPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy
