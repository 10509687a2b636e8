package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Pieces of the sites list: the grouped section cards and the country caption text. */
object SitesUi {
    /**
     * One section of the grouped list: the card surface, rounded at the top for the first section and
     * at the bottom for the last one, so consecutive sections read as one card. content is the
     * section's body (a composable lambda taking the composer and its changed bits).
     */
    @JvmStatic
    @Composable
    fun sectionCard(first: Boolean, last: Boolean, content: ComposableLambda) {
        val radius = CardDefaults.CORNER_RADIUS.dp
        val shape = RoundedCornerShape(
            topStart = if (first) radius else 0.dp,
            topEnd = if (first) radius else 0.dp,
            bottomEnd = if (last) radius else 0.dp,
            bottomStart = if (last) radius else 0.dp,
        )
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(AppColors.SURFACE.toULong()), shape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            content.invoke(currentComposer, 0)
        }
    }

    /** The caption of a country code: the country's name in the device language, empty without a code. */
    @JvmStatic
    fun countryLabel(countryCode: String?): String =
        if (countryCode.isNullOrBlank()) "" else CountryNames.displayName(countryCode)
}

/** The notice of the sites card placeholder: a full-width bar where the notice text will stand. */
object SiteNotices {
    @JvmStatic
    @Composable
    fun notice(visible: Boolean) {
        if (visible) {
            Placeholders.placeholderBlock(
                Modifier.fillMaxWidth().height(36.dp),
                10f,
                PlaceholderDefaults.STYLE,
                false,
            )
        }
    }
}
