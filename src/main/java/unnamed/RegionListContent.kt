/*
 * Turns a call to h with a LazyListScope into lazy-list items: fixed-key title, quick-code,
 * upgrade and action items, and index-keyed region items. RegionRow draws each region or code, and
 * ActionText draws each text action. Both read enabled. RegionRow also reads
 * selectorState.selectedCode, which is Compose state, so a select call recomposes the rows with
 * the new selection.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content of the plan section's region selector list: the section title, a row of quick
 * country codes, the primary regions (at most itemCount when that is positive) and the secondary
 * ones, the upgrade action and the section's details and dismiss actions. Clicks work only while
 * enabled. A region or code not among the offered country codes is shown dimmed. Picking one
 * records it in the selector state and reports it; picking a quick code also brings the code row
 * back to its start. The first row takes the focus requester and asks for focus when autoFocus.
 */
class RegionListContent(
    private val itemCount: Int,
    private val enabled: Boolean,
    private val primaryRegions: List<*>,
    private val focusedRegion: Boolean,
    private val secondaryRegions: List<*>,
    private val title: String,
    private val onSelect: (Any?) -> Any?,
    private val focusRequester: FocusRequester,
    private val autoFocus: Boolean,
    private val selectorState: RegionSelectorState,
    private val coroutineScope: CoroutineScope,
    @Suppress("unused") private val countryNames: List<*>,
    private val baseCountryCode: String,
    private val countryCodes: Set<*>,
    private val upgradeInProgress: Boolean,
    private val onUpgrade: (Any?) -> Any?,
    private val codesListState: LazyListState,
    private val onDismiss: () -> Any?,
    private val onDetail: () -> Any?,
    private val quickCodes: List<*>,
) : kg2 {
    /**
     * p1 must be a LazyListScope, or the cast throws ClassCastException. Items are added in their
     * on-screen order.
     */
    override fun h(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.item(key = "title") { SectionTitle(title) }
        scope.item(key = "quickCodes") {
            LazyRow(state = codesListState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(quickCodes) { code ->
                    RegionRow(code.toString(), compact = true, first = false) {
                        selectorState.select(code.toString())
                        onSelect(code)
                        // onClick cannot suspend, so the scroll is launched on coroutineScope. It
                        // starts after select and onSelect have already run.
                        coroutineScope.launch { codesListState.animateScrollToItem(0) }
                    }
                }
            }
        }
        // A positive itemCount caps the primary list. Zero or less shows all of it, and take keeps
        // the whole list when itemCount exceeds its size. With five primary regions, itemCount 3
        // shows the first three, while 0 or 8 shows all five.
        val shownPrimary = if (itemCount > 0) primaryRegions.take(itemCount) else primaryRegions
        // Keys come from the index, not the region, so two equal regions still get the distinct
        // keys a lazy list requires.
        shownPrimary.forEachIndexed { index, region ->
            scope.item(key = "primary-$index") {
                RegionRow(region.toString(), compact = false, first = index == 0) {
                    selectorState.select(region.toString())
                    onSelect(region)
                }
            }
        }
        secondaryRegions.forEachIndexed { index, region ->
            scope.item(key = "secondary-$index") {
                // A secondary row counts as first only when no primary row is shown, so at most
                // one region row holds focusRequester. With both lists empty, no row holds it and
                // no focus is requested.
                RegionRow(region.toString(), compact = false, first = shownPrimary.isEmpty() && index == 0) {
                    selectorState.select(region.toString())
                    onSelect(region)
                }
            }
        }
        // While an upgrade is in progress, the upgrade item is left out of the list rather than
        // disabled.
        if (!upgradeInProgress) {
            scope.item(key = "upgrade") {
                ActionText(stringResource(R.string.common_upgrade), colorOf(ColorPalette.PRIMARY)) {
                    // Before any pick, selectedCode is null and the upgrade gets baseCountryCode,
                    // the same code RegionRow marks as selected.
                    onUpgrade(selectorState.selectedCode ?: baseCountryCode)
                }
            }
        }
        scope.item(key = "actions") {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                ActionText(stringResource(R.string.connection_hub_details), colorOf(ColorPalette.PRIMARY)) { onDetail() }
                ActionText(stringResource(R.string.common_dismiss), colorOf(ColorPalette.textSecondary)) { onDismiss() }
            }
        }
        return kotlin.Unit
    }

    @Composable
    private fun RegionRow(code: String, compact: Boolean, first: Boolean, onClick: () -> Unit) {
        // With nothing picked, the row matching baseCountryCode is drawn as selected. Once select
        // has run, only the picked code is.
        val selected = code == (selectorState.selectedCode ?: baseCountryCode)
        // An empty countryCodes set counts every code as offered. With {"DE", "FR"}, a "US" row
        // draws its text at alpha 0.5 while "DE" stays at 1.
        val offered = countryCodes.isEmpty() || countryCodes.contains(code)
        val shape = RoundedCornerShape(if (compact) 21.dp else 14.dp)
        // clip comes before clickable, so the press ripple stays inside the rounded shape. The
        // border turns primary only for the selected row, and only while focusedRegion is true.
        var modifier = Modifier
            .clip(shape)
            .background(colorOf(if (selected) ColorPalette.selectedRowColor else ColorPalette.surface), shape)
            .border(1.dp, colorOf(if (selected && focusedRegion) ColorPalette.PRIMARY else ColorPalette.outline), shape)
        // focusable is added along with the requester, so this row can actually take the focus
        // that requestFocus asks for.
        if (first) {
            modifier = modifier.focusRequester(focusRequester).focusable()
            // Keyed on autoFocus, the effect reruns when that flag changes. It requests focus only
            // when the flag is true.
            LaunchedEffect(autoFocus) {
                if (autoFocus) {
                    focusRequester.requestFocus()
                }
            }
        }
        // Padding follows clickable, so the padded area is part of the touch target. With enabled
        // false, the row ignores clicks but is still drawn.
        Row(
            (if (compact) modifier else modifier.fillMaxWidth())
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = if (compact) 8.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Compact chips show the raw code with a 24 dp flag. Full rows show CountryNames' name
            // for the code with a 32 dp flag.
            FlagIcons.flag(code, Modifier.size(if (compact) 24.dp else 32.dp))
            Spacer(Modifier.width(8.dp))
            Text(
                text = if (compact) code else CountryNames.displayName(code),
                color = colorOf(ColorPalette.textPrimary).copy(alpha = if (offered) 1f else 0.5f),
                fontSize = if (compact) 14.sp else 15.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
            )
        }
        // Full rows add their own 8 dp gap below. Compact chips get their spacing from the
        // LazyRow's spacedBy(8.dp).
        if (!compact) {
            Spacer(Modifier.height(8.dp))
        }
    }

    @Composable
    private fun ActionText(text: String, color: Color, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(12.dp),
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
