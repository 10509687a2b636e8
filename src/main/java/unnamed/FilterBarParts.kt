package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torrivo.android.R

/** Small composables of the country lists that FilterBarKt hands on to. */
object FilterBarParts {
    /**
     * The expand/collapse chevron of a country group row: pointing down while the group is expanded, turned to
     * point to the end while it is collapsed, turning between the two.
     */
    @JvmStatic
    @Composable
    fun collapseChevron(collapsed: Boolean, modifier: Modifier) {
        val rotation by animateFloatAsState(if (collapsed) -90f else 0f, label = "chevron")
        Image(
            painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = modifier.size(20.dp).rotate(rotation),
            colorFilter = ColorFilter.tint(colorOf(ColorPalette.inactive())),
        )
    }
}
