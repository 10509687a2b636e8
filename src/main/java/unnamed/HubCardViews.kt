@file:JvmName("HubCardViews")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * A hub card: the title over its subtitle on a rounded surface. A selected card has the selected
 * row colour and a neon border of the hub's primary gradient running along neonRot degrees; the
 * glow state (0 to 1) brightens that border, the press state (1 at rest, 0 pressed) shrinks the card a little.
 * A locked card dims its title and shows its subtitle in the accent colour. A click reports the
 * card's title.
 */
@Composable
fun HubCard(
    selected: Boolean,
    title: String,
    onClick: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") listState: LazyListState,
    subtitle: String,
    locked: Boolean,
    neonRot: Float,
    glow: State<Float>,
    press: State<Float>,
    modifier: Modifier?,
) {
    val shape = RoundedCornerShape(14.dp)
    val neonColors = listOf(colorOf(ColorPalette.PRIMARY), colorOf(ColorPalette.PRIMARY_LIGHT), colorOf(ColorPalette.PRIMARY))
    Box(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .graphicsLayer {
                val scale = 0.96f + 0.04f * press.value.coerceIn(0f, 1f)
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .background(colorOf(if (selected) ColorPalette.selectedRowColor else ColorPalette.surface), shape)
            .border(1.dp, colorOf(ColorPalette.outline), shape)
            .drawWithContent {
                drawContent()
                if (selected) {
                    // The neon border: the primary gradient along the direction neonRot points.
                    val angle = Math.toRadians(neonRot.toDouble())
                    val dx = (cos(angle) * size.width / 2).toFloat()
                    val dy = (sin(angle) * size.height / 2).toFloat()
                    val glowAlpha = 0.6f + 0.4f * glow.value.coerceIn(0f, 1f)
                    drawRoundRect(
                        brush = Brush.linearGradient(
                            neonColors,
                            start = Offset(center.x - dx, center.y - dy),
                            end = Offset(center.x + dx, center.y + dy),
                        ),
                        cornerRadius = CornerRadius(14.dp.toPx()),
                        style = Stroke(width = 2.dp.toPx()),
                        alpha = glowAlpha,
                    )
                }
            }
            .clickable { onClick(title) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title,
                color = colorOf(ColorPalette.textPrimary).copy(alpha = if (locked) 0.6f else 1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = subtitle,
                color = if (locked) colorOf(ColorPalette.PRIMARY) else colorOf(ColorPalette.textSecondary),
                fontSize = 13.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** The text of the "picked for you" message card: the subtitle, centred, in secondary text. */
@Composable
fun PickedMessageText(subtitle: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = subtitle,
            color = colorOf(ColorPalette.textSecondary),
            fontSize = 13.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The hub's list of locations (two-letter region codes): each row shows the region's flag and
 * name, the selected one highlighted; a click reports the region. Below the rows comes "show more"
 * when only the first regions are shown, or "hide" once all of them are (hasMore).
 */
@Composable
fun RegionList(
    regions: List<*>,
    selectedRegionId: String?,
    listState: LazyListState,
    hasMore: Boolean,
    topPadding: Float,
    onRegionSelected: (Any?) -> Any?,
    onShowMore: () -> Any?,
    onDismissMore: () -> Any?,
) {
    // Bounded, as it sits in the home list's LazyColumn, which measures its items with no height limit.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
        state = listState,
        contentPadding = PaddingValues(top = topPadding.dp),
    ) {
        itemsIndexed(regions) { _, region ->
            val id = region.toString()
            val selected = id == selectedRegionId
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(colorOf(if (selected) ColorPalette.selectedRowColor else ColorPalette.background))
                    .clickable { onRegionSelected(region) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FlagIcons.flag(id, Modifier.size(38.dp))
                Spacer(Modifier.width(12.dp))
                LocationCountryFlag(CountryNames.displayName(id), selected)
            }
        }
        item {
            val label = stringResource(if (hasMore) R.string.common_hide else R.string.connection_hub_show_more)
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { if (hasMore) onDismissMore() else onShowMore() }
                    .padding(16.dp),
                color = colorOf(ColorPalette.PRIMARY),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The plan section's region overlay: over a scrim, the section title and the current country
 * (flag and name), which selects the country when clicked, with a details action and a close
 * action. Clicks work only while the section and the overlay are enabled; the overlay is dimmed
 * while the carousel has no focus. startPadding (dp) moves the content in from the start.
 */
@Composable
fun RegionOverlay(
    enabled: Boolean,
    isCarouselFocused: State<Boolean>,
    title: String,
    onSelect: (Any?) -> Any?,
    listState: LazyListState,
    countryCode: String,
    overlayEnabled: Boolean,
    startPadding: Float,
    onDetail: () -> Any?,
    onDismiss: () -> Any?,
) {
    val interactive = enabled && overlayEnabled
    Box(
        Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = if (isCarouselFocused.value) 1f else 0.6f }
            .background(colorOf(ColorPalette.background).copy(alpha = 0.92f)),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(start = startPadding.coerceAtLeast(0f).dp),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { SectionTitle(title) }
            item {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(colorOf(ColorPalette.selectedRowColor))
                        .clickable(enabled = interactive) { onSelect(countryCode) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FlagIcons.flag(countryCode, Modifier.size(38.dp))
                    Spacer(Modifier.width(12.dp))
                    LocationCountryFlag(CountryNames.displayName(countryCode), true)
                }
            }
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        text = stringResource(R.string.connection_hub_details),
                        modifier = Modifier.clickable(enabled = interactive) { onDetail() }.padding(8.dp),
                        color = colorOf(ColorPalette.PRIMARY),
                        fontSize = 15.sp,
                    )
                    Text(
                        text = stringResource(R.string.common_dismiss),
                        modifier = Modifier.clickable { onDismiss() }.padding(8.dp),
                        color = colorOf(ColorPalette.textSecondary),
                        fontSize = 15.sp,
                    )
                }
            }
            item { Spacer(Modifier.height(8.dp)) }
        }
    }
}
