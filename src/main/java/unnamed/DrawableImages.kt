@file:JvmName("DrawableImages")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.drawable.toBitmap

/**
 * Shows an Android Drawable (an installed app's icon, a site's stored favicon) as a Compose image,
 * drawn once into a bitmap of its own size and kept while the same drawable is shown; it fits
 * inside the modifier's bounds.
 */
@Composable
fun DrawableImage(drawable: Drawable, contentDescription: String?, modifier: Modifier) {
    val bitmap = remember(drawable) {
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        drawable.toBitmap(width, height).asImageBitmap()
    }
    Image(
        bitmap = bitmap,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
