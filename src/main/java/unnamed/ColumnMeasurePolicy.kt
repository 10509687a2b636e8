package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the other type name the screens declare it with; it measures as [policy]. */
class ColumnMeasurePolicy(policy: MeasurePolicy) : ColumnPolicy(policy)
