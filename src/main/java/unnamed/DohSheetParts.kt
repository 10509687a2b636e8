@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.torrivo.android.R

/** Rounded corners in dp, as the DNS filter rows clip their selection area. */
object DpUtils {
    @JvmStatic
    fun roundedCornerShape(radius: Int): Shape = RoundedCornerShape(radius.dp)
}

/** Modifier.selectable with the compiled code's [Role]. */
object Selectables {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Any?): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = role?.toRole(), onClick = { onClick() })
}

/** The DNS filter rows' checkbox transitions: it grows in from the start and fades, and shrinks out. */
object TransitionSpecs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun enter(mask: Int): EnterTransition = expandHorizontally()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun offset(spec: Any?, mask: Int): EnterTransition = fadeIn()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun exit(mask: Int): ExitTransition = shrinkHorizontally()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fade(spec: Any?, mask: Int): ExitTransition = fadeOut()
}

/**
 * The row scope that the DNS filter rows' AnimatedVisibility and weight are called on: Compose's
 * own RowScope instance (its object is internal to foundation-layout, so it is looked up by name).
 */
object AnimatedVisibilityScopes : RowScope by rowScopeInstance() {
    /** Modifier.weight(weight, fill) of the row. */
    fun weight(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)
}

private fun rowScopeInstance(): RowScope =
    Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

/** The current text style (LocalTextStyle), as the DNS filter rows' titles take it. */
object ContentColorHolder {
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun color(composer: Composer): androidx.compose.ui.text.TextStyle = composer.consume(androidx.compose.material3.LocalTextStyle)
}

/** Modifier.semantics(mergeDescendants) { properties(this) }, as the DNS filter switch labels itself. */
object ClickableModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}

/**
 * The labels of the DNS filter list's action cards, SettingsScreenContent's: a row's update (11), adding a list (14),
 * adding an exception (16).
 */
object ActionSlots {
    @JvmField val NONE: ActionSlot = ActionSlot(-1960315512, SettingsScreenContent(11), false)
    @JvmField val ADD: ActionSlot = ActionSlot(-1960315511, SettingsScreenContent(14), false)
    @JvmField val CUSTOM: ActionSlot = ActionSlot(-1960315510, SettingsScreenContent(16), false)
}

/** The "add list" card of the DNS filter list: a tick, then [state] (the add dialog) opens. */
class ProviderChange(private val haptics: Any?, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Invokable {
    override fun invoke(): Any? {
        (haptics as? Haptics)?.perform(android.view.HapticFeedbackConstants.CLOCK_TICK)
        state.value = true
        return Unit
    }
}

/** The "add exception" card of the DNS filter list: [state] (its dialog) opens. */
class StateUpdate(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Invokable {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** The add-list dialog's close on success (AddAddressCoroutine's onAdded): [state] closes. */
class ValueCallback(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/**
 * The DNS filter screen's remembered initial values (rememberSaveable inits): 17 the selected
 * list ids, 18 the list whose details are open, 19 the exception dialog, 20/21 the add-list
 * dialog's name and address, 22 selection mode, 23 the search text, 24 the add-list dialog,
 * 25 the reconnect prompt.
 */
class InitialValueFactory(private val kind: Int) : Fn0 {
    override fun invoke(): Any? = when (kind) {
        17 -> mutableStateOf(emptySet<String>())
        18 -> mutableStateOf<String?>(null)
        20, 21, 23 -> mutableStateOf("")
        else -> mutableStateOf(false)
    }
}

/** A one-line body text of the DNS filter list. */
@Composable
fun DnsBodyText(text: String) {
    Text(text, color = colorOf(ColorPalette.textSecondary))
}

/** material3's Switch of a DNS filter row (Switches.Switch). */
@Composable
fun FilterSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier, enabled: Boolean, colors: SwitchColors) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange?.let { f -> { value: Boolean -> f(value); Unit } },
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}

/** The DoH sheet's provider tabs (NextDNS and custom URL); a tap on another tab selects it. */
@Composable
fun ProviderTabRow(selected: ProviderType, onSelect: (ProviderType) -> Any?, modifier: Modifier) {
    TabRow(selectedTabIndex = selected.ordinal, modifier = modifier.fillMaxWidth()) {
        for (type in ProviderType.entries) {
            Tab(
                selected = type == selected,
                onClick = { onSelect(type) },
                text = {
                    Text(stringResource(if (type == ProviderType.NextDnsProfile) R.string.doh_sheet_tab_nextdns else R.string.doh_sheet_tab_custom))
                },
            )
        }
    }
}

/** The box the DoH sheet's provider fields change size in. */
@Composable
fun ProviderFieldsBox(modifier: Modifier, content: Any) {
    Column(modifier.fillMaxWidth()) {
        invokeContent(content, this, androidx.compose.runtime.currentComposer)
    }
}
