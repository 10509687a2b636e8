package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The content of the recently used chips row: one item holding the chips of the countries, at
 * least rowExtent pixels wide (the current or last measurement, so the row does not jump while it
 * is measured again). Its measured width is stored as the row's current measurement. The chips
 * take the chips' alpha and are clickable only while selectable; a click reports the country.
 */
class CountryChipsContent(
    private val countries: List<*>,
    private val selectedCountry: String?,
    private val selectable: Boolean,
    @Suppress("unused") private val countryListState: LazyListState,
    private val onCountrySelected: (Any?) -> Any?,
    private val rowExtent: Int,
    private val alphaState: State<Float>,
    private val measuredLayout: MutableState<ChipRowMetrics?>,
    @Suppress("unused") private val lastMeasuredLayout: MutableState<ChipRowMetrics?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "recentChips") {
            val minWidth = with(LocalDensity.current) { rowExtent.toDp() }
            Row(
                Modifier
                    .widthIn(min = minWidth)
                    .onSizeChanged { measuredLayout.value = ChipRowMetrics(it.width) }
                    .graphicsLayer { alpha = alphaState.value },
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (country in countries) {
                    val code = country.toString()
                    RecentCountryChip(code, code == selectedCountry, selectable) { onCountrySelected(country) }
                }
            }
        }
    }
}

/** One recently used country: its flag and name in a rounded chip, outlined in primary when selected. */
@Composable
private fun RecentCountryChip(code: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(21.dp)
    Row(
        Modifier
            .height(42.dp)
            .clip(shape)
            .background(Color((if (selected) ColorPalette.selectedRowColor else ColorPalette.surface).toULong()), shape)
            .border(1.dp, Color((if (selected) ColorPalette.PRIMARY else ColorPalette.outline).toULong()), shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FlagIcons.flag(code, Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        Text(
            text = CountryNames.displayName(code),
            color = Color(ColorPalette.textPrimary.toULong()),
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
        )
    }
}
