package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R

/*
 * The sources section of the sites list (FilterBarKt2.SourcesSection): an organization (GroupModel) with its rule
 * groups (ItemModel), its header with select all / clear, its rows and, while it is not locked, the field that adds a
 * domain to it.
 */

/** A row of an organization the list points at: its id. */
class ItemRef(@JvmField val id: String)

/**
 * What an organization's section shows: whether it is locked (selection mode: no switches, no field), whether it is
 * expanded, the selection, the row the list points at, the rows' positions, and the domains the field suggests.
 */
class SourceState(
    val isLocked: Boolean,
    val stateProvider: State<*>,
    val selectedIds: Set<String>,
    val isExpanded: Boolean,
    val activeItem: ItemRef?,
    val counts: Map<String, Int>,
    val itemOptions: Any?,
    val itemExtras: Any?,
    val suggestions: List<String>,
)

/** What a section's taps do: select or clear all its rows, switch or open a row, rename or delete it, add a domain. */
class CallbackState(
    val onSelectAll: Function1<Any?, Any?>,
    val onClearAll: Function1<Any?, Any?>,
    val onItemToggle: Function2<Any?, Any?, Any?>,
    val onItemExpand: Function1<Any?, Any?>,
    val onItemRename: Function2<Any?, Any?, Any?>?,
    val onItemDelete: Function1<Any?, Any?>?,
    val onAdd: Function2<Any?, Any?, Any?>,
)

/** The section field's submit (kind 2): the typed domain goes to the organization's onAdd. */
class CallbackLambda(private val callbacks: CallbackState, @JvmField val kind: Int, private val group: GroupModel) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? = callbacks.onAdd.invoke(group, text)
}

/** The composables of the section, for the Java section to call with its composer. */
object SourcesParts {
    /** The organization's name and counts, with select all / clear in selection mode. */
    @JvmStatic
    fun header(composer: Composer, group: GroupModel, locked: Boolean, allSelected: Boolean, onSelectAll: Function1<Any?, Any?>, onClearAll: Function1<Any?, Any?>) =
        composer.compose {
            Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                FilterBarKt2.SourceLabel(group.name, null, currentComposer, 0)
                Spacer(Modifier.width(10.dp))
                Text(group.name, Modifier.weight(1f), color = colorOf(ColorPalette.textPrimary), fontSize = 17.sp)
                if (locked) {
                    TextButton(onClick = { if (allSelected) onClearAll(group) else onSelectAll(group) }) {
                        Text(stringResource(if (allSelected) R.string.sites_view_deselect_all else R.string.sites_view_select_all))
                    }
                } else {
                    val all = group.enabledCount == group.itemCount
                    val shown = if (all) group.itemCount else group.itemCount - group.enabledCount
                    Text(
                        pluralStringResource(if (all) R.plurals.sites_targets_all_active_count else R.plurals.sites_targets_all_inactive_count, shown, shown),
                        color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp,
                    )
                }
            }
        }

    /** One rule group of the organization: its favicon, name and country, and its switch or (locked) its checkbox. */
    @JvmStatic
    fun item(composer: Composer, item: ItemModel, locked: Boolean, selected: Boolean, active: Boolean, onToggle: Function2<Any?, Any?, Any?>, onExpand: Function1<Any?, Any?>) =
        composer.compose {
            Row(
                Modifier.fillMaxWidth().clickable { onExpand(item) }.padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FilterBarKt2.drawHighlight(active, selected, 36f, null, null, Modifier, currentComposer, 0)
                FilterBarKt2.showFavicon(item.name, item.note, item.icon, currentComposer, 0)
                Spacer(Modifier.width(10.dp))
                RowTexts(item.name, FilterBarKt.getCountryName(item.countryCode), ColorPalette.textPrimary, Modifier.weight(1f))
                if (locked) Checkbox(selected, { onToggle(item, it) }) else Switch(item.enabled, { onToggle(item, it) })
            }
        }

    /** The field that adds a domain to the organization, with the domains it suggests. */
    @JvmStatic
    fun input(composer: Composer, name: String, suggestions: List<*>, onSubmit: Function1<Any?, Any?>, enabled: Boolean) =
        composer.compose {
            var text by remember(name) { mutableStateOf("") }
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SitesTextField(text, stringResource(R.string.proxy_rule_domain_placeholder), { text = it })
                for (suggestion in suggestions.filterIsInstance<String>().filter { text.isNotBlank() && it.contains(text.trim(), ignoreCase = true) }) {
                    Text(suggestion, Modifier.fillMaxWidth().clickable { text = suggestion }.padding(vertical = 6.dp), color = colorOf(ColorPalette.textSecondary))
                }
                TextButton(onClick = { if (text.isNotBlank()) { onSubmit(text.trim()); text = "" } }, enabled = enabled) {
                    Text(stringResource(R.string.proxy_rule_add_domain))
                }
            }
        }
}
