/*
 * Draws the main tab strip: one equal-width tappable cell for each label in tabLabels. The cell
 * whose index equals selectedTab gets the primary colour. Taps report the index through onSelect,
 * and the caller holds the selection.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torrivo.android.R

/** The labels of the main tabs, in the order of MainTabUiState.selectedTab. */
private val tabLabels = intArrayOf(R.string.connection_hub_locations, R.string.sites_target_list, R.string.common_settings)

/** The bar under the main tabs: a tap selects that tab. */
@Composable
fun MainTabBar(selectedTab: Int, onSelect: (Int) -> Unit) {
    // weight(1f) on every cell shares the full width equally among the labels.
    Row(Modifier.fillMaxWidth().background(colorOf(ColorPalette.surface))) {
        tabLabels.forEachIndexed { index, label ->
            Box(
                Modifier.weight(1f).clickable { onSelect(index) }.padding(vertical = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A selectedTab outside the label indices highlights no cell.
                val color = if (index == selectedTab) ColorPalette.primary else ColorPalette.textSecondary
                // stringResource looks up the label id in the current configuration's language.
                Text(stringResource(label), color = colorOf(color))
            }
        }
    }
}
