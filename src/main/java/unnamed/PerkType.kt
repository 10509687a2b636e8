package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.torrivo.android.R

/**
 * The perks of the gift welcome's list, each with its icon: the app's globe and ad-block icons; the app has no bolt
 * icon, so the speed perk shows a star.
 */
enum class PerkType {
    BOLT,
    GLOBE,
    AD_BLOCK;

    @Composable
    fun icon(): Painter = when (this) {
        BOLT -> rememberVectorPainter(Icons.Filled.Star)
        GLOBE -> painterResource(R.drawable.ic_globe)
        AD_BLOCK -> painterResource(R.drawable.ic_ad_block)
    }
}
