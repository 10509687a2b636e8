package unnamed

import android.view.View

/** Flag values read by the start code. */
object FlagConstants {
    /**
     * The system UI visibility flags that let a window's content lay out behind the status and
     * navigation bars (what drawing edge to edge sets before API 30).
     */
    @Suppress("DEPRECATION")
    @JvmField
    val SYSTEM_UI: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}
