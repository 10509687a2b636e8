package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A row's or column's measure policy under the type name the screens declare it with; it measures as [policy], and
 * two of the same kind over equal policies are equal (a remembered one is kept while its policy is the same).
 */
open class ColumnPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass && (other as ColumnPolicy).policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
