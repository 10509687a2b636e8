package unnamed.paywall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette
import unnamed.IconType
import unnamed.colorOf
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

    /**
     * A row's badge (unnamed.PaywallScreenKt.iconBadge): the paywall's rounded brand-tinted box
     * ([PaywallScreenKt.RoundedBadgeContainer]) with the icon of [type] (the support row's: mail).
     */
    @JvmStatic
    @Composable
    fun iconBadge(type: IconType) {
        // The box's content: RoundedBadgeContainer hands it the box's scope.
        val icon: @Composable BoxScope.() -> Unit = {
            when (type) {
                IconType.SUPPORT -> Icon(Icons.Filled.Email, null, Modifier.size(18.dp), tint = colorOf(ColorPalette.accentColor()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        PaywallScreenKt.RoundedBadgeContainer(icon as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

    /** Mirrors what [modifier] draws in a right-to-left layout (unnamed.PaywallScreenKt.autoMirror: a chevron that points onward). */
    @JvmStatic
    fun autoMirror(modifier: Modifier): Modifier = modifier.drawWithContent {
        if (layoutDirection == LayoutDirection.Rtl) scale(-1f, 1f) { this@drawWithContent.drawContent() } else drawContent()
    }
}
