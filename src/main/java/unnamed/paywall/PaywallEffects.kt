package unnamed.paywall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextStyle
import unnamed.textUnitOf

/** The drawing and text steps of [PaywallScreenKt]'s pieces that Java can't write itself (value-class arguments). */
object PaywallEffects {
    /** The layer step of the gradient effect: the content is drawn into its own offscreen layer. */
    @JvmStatic
    fun offscreenLayer(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }

    /**
     * The draw step of the gradient effect: the content, then the brand gradient over it, kept only where the content
     * has drawn (SrcAtop), so the content takes the gradient's colours.
     */
    @JvmStatic
    fun gradientOverContent(scope: CacheDrawScope): DrawResult {
        val brush = PaywallScreenKt.primaryGradientBrush()
        return scope.onDrawWithContent {
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }
    }

    /**
     * The text of ParagraphText: [lines] one under the other in [style] at [fontSize] and [lineHeight] (packed
     * TextUnits); [text] when there are no lines.
     */
    @JvmStatic
    @Composable
    fun paragraph(lines: List<*>, style: TextStyle, fontSize: Long, lineHeight: Long, text: String) {
        Text(
            text = if (lines.isEmpty()) text else lines.joinToString("\n"),
            style = style.merge(TextStyle(fontSize = textUnitOf(fontSize), lineHeight = textUnitOf(lineHeight))),
        )
    }
}
