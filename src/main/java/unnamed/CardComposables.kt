package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The app's card: a rounded surface with a hairline border, holding padded content. */
object CardComposables {
    /**
     * A card of the given corner radius (dp) filled with containerColor (a boxed color; null for
     * the card background color), outlined with the card border color, content inside contentPadding.
     * content is the composable lambda (a ComposableLambda from Java) drawn inside.
     */
    @JvmStatic
    @Composable
    fun Card(
        modifier: Modifier,
        containerColor: Any?,
        cornerRadius: Float,
        contentPadding: PaddingValues,
        content: Any,
    ) {
        val shape = RoundedCornerShape(cornerRadius.dp)
        val color = if (containerColor == null) colorOf(ColorPalette.cardBackground) else BrushValue.colorOfAny(containerColor)
        Box(
            modifier
                .clip(shape)
                .background(color, shape)
                .border(1.dp, colorOf(ColorPalette.cardBorder), shape)
                .padding(contentPadding)
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)()
        }
    }
}
