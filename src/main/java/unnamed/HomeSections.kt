@file:JvmName("HomeSections")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R

/** The title above the picked-for-you carousel. */
@Composable
fun PickedForYouTitle() {
    SectionHeader(stringResource(R.string.connection_hub_picked_for_you))
}

/** Shown in place of the location rows when the list has none (nothing matches the search). */
@Composable
fun NoLocationsMessage() {
    Text(
        text = stringResource(R.string.connection_hub_no_locations),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        color = colorOf(ColorPalette.textSecondary),
        fontSize = 15.sp,
    )
}

/**
 * The picked-for-you carousel: one card per item, labelled by [source]. A card is selected when
 * its item is [selected], locked when it is in [locked], and offers the ad unlock when
 * [adUnlockAvailable]; a tap reports the item through [onSelect]. With no items yet it shows the
 * loading message card.
 */
@Composable
fun PickedForYouCarousel(
    state: CarouselState,
    source: CarouselSource,
    items: List<*>,
    selected: String?,
    locked: Set<*>,
    adUnlockAvailable: Boolean,
    onSelect: (Any?) -> Any?,
) {
    LazyRow(
        state = state.listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (items.isEmpty()) {
            item(key = "message") { PickedForYouMessageCard(stringResource(R.string.common_loading)) }
        } else {
            items(items.size, key = { items[it].toString() }) { index ->
                val item = items[index]
                PickedForYouCard(
                    source.label(item),
                    item.toString() == selected,
                    locked.contains(item),
                    adUnlockAvailable,
                    Modifier,
                ) { onSelect(item) }
            }
        }
    }
}

@Composable
private fun PickedForYouMessageCard(subtitle: String) {
    ConnectionHubComposables.PickedForYouMessageCard(subtitle, Modifier, androidx.compose.runtime.currentComposer, 0)
}

@Composable
private fun PickedForYouCard(label: String, selected: Boolean, locked: Boolean, adUnlockAvailable: Boolean, modifier: Modifier, onClick: () -> Unit) {
    ConnectionHubComposables.PickedForYouCard(label, selected, locked, adUnlockAvailable, modifier, onClick, androidx.compose.runtime.currentComposer, 0)
}

/**
 * Shown while the locations load: the known [items] in a hub card, one per line with dividers
 * between them; the card's close action calls [onDismiss].
 */
@Composable
fun LocationsLoadingList(onDismiss: () -> Any?, items: List<*>) {
    Box(Modifier.padding(horizontal = 16.dp)) {
        HubContainer(null, false, onDismiss, false) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.common_loading), color = colorOf(ColorPalette.textSecondary), fontSize = 14.sp)
                items.forEachIndexed { index, item ->
                    Text(CountryNames.displayName(item.toString()), color = colorOf(ColorPalette.textPrimary), fontSize = 15.sp)
                    if (index < items.size - 1) {
                        Box(Modifier.fillMaxWidth().height(1.dp).background(colorOf(ColorPalette.outline)))
                    }
                }
            }
        }
    }
}
