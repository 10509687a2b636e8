package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment

/**
 * Compose alignments and the structural equality policy of mutable states, under the names the
 * connection hub's reveal section reads them by.
 */
object UiConstants {
    @JvmField val ALIGN_TOP_START: Alignment = Alignment.TopStart

    /** The fold-line overlay sits at the bottom of the section box. */
    @JvmField val ALIGN_BOTTOM: Alignment = Alignment.BottomCenter
    @JvmField val ALIGN_START: Alignment.Horizontal = Alignment.Start
    @JvmField val ALIGN_CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val STATE_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
