package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons. */
object AppIcons {
    /** The filled lock (Icons.Filled.Lock): a location or card that needs an upgrade. */
    @JvmStatic
    fun lock(): ImageVector = Icons.Filled.Lock
}
