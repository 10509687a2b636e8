package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A row's measure policy under the type name the screens declare it with; it measures as the policy it holds, and
 * two over equal policies are equal (a remembered one is kept while its policy is the same).
 */
class RowPolicy(policy: MeasurePolicy) : ColumnPolicy(policy)
