package unnamed

import androidx.compose.runtime.Composer

/** Texts of the sites list that no resource holds. */
object TargetStrings {
    /**
     * A group with some but not all targets on: "active/total", figures only (the composer is the
     * caller's; the text reads nothing from it).
     */
    @JvmStatic
    fun partialCountText(total: Int, active: Int, composer: Composer): String = "$active/$total"
}
