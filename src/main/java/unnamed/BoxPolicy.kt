package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under the type name the screens declare it with; equal when the policies it holds are. */
class BoxPolicy(policy: MeasurePolicy) : ColumnPolicy(policy)
