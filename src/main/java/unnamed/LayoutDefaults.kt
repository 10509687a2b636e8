package unnamed

import android.view.ViewGroup

/** Layout parameters used when the start code attaches its own views. */
object LayoutDefaults {
    /** Fills the parent in both directions. */
    @JvmField
    val FillParent = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
