package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the type name the screens declare it with; it measures as [policy]. */
data class ColumnMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy
