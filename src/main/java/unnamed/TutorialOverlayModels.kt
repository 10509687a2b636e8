package unnamed

import androidx.compose.ui.geometry.Rect

/** The side of the anchor the tutorial card is placed on. */
enum class PopupSide { TOP, BOTTOM, LEFT, RIGHT }

/** Where the tutorial card goes: the chosen side and the card's bounds there. */
data class PopupPlacement(@JvmField val side: PopupSide, @JvmField val bounds: Bounds)

/** What the tutorial targets read from TutorialOverlay: whether it runs, the current step's id and its mode. */
data class TutorialSnapshot(@JvmField val active: Boolean, @JvmField val stepId: String?, @JvmField val mode: TutorialMode?)

/**
 * The callbacks the tutorial targets report their frames through (bound to the TutorialController): update with the
 * target's id and its bounds in the root, clear with its id when it leaves.
 */
class FrameCallbacks(
    @JvmField val update: (String, Rect) -> Any?,
    @JvmField val clear: (String) -> Any?,
) {
    companion object {
        /** Outside a TutorialOverlay there is nobody to report to. */
        @JvmField
        val NONE = FrameCallbacks({ _, _ -> }, { })
    }
}
