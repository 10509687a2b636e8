package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The picked card's background: the surface color, with the accent color laid over it at the
 * animated accent alpha (so a selected card takes a faint accent tint).
 */
class AccentBackgroundDraw(
    private val surfaceColor: Long,
    private val accentColor: Long,
    private val accentAlpha: State<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(colorOf(surfaceColor))
        val alpha = (accentAlpha.value as Number).toFloat()
        if (alpha > 0f) {
            scope.drawRect(colorOf(accentColor).copy(alpha = alpha))
        }
    }
}
