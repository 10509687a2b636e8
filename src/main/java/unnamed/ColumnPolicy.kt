package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row's or column's measure policy under the type name the screens declare it with; it measures as [policy]. */
open class ColumnPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy
