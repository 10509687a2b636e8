/*
 * Compose pieces for the connection hub's panels: a rounded card frame, a promo footer of country
 * chips, and a connect-mode panel for choosing between VPN and Unblock modes. The mode panel puts
 * a caller-supplied header composable, such as the VPN mode header, in its first row. It marks the
 * running mode by collecting the VPN state holder's state, so a change in the service redraws the
 * dots. Press, focus, expansion and visibility arrive as parameters, so the caller owns them.
 */
@file:JvmName("HubPanels")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R

/**
 * The hub's card container: a rounded surface around [content], with an accent border when
 * [highlighted], tighter padding when [compact], and a close action at its top end when
 * [onDismiss] is given.
 */
@Composable
fun HubContainer(modifier: Modifier?, highlighted: Boolean, onDismiss: (() -> Any?)?, compact: Boolean, content: @Composable () -> Unit) {
    // Compact cards get 14 dp corners and 12 dp padding; otherwise both are 20 dp.
    val shape = RoundedCornerShape(if (compact) 14.dp else 20.dp)
    // Clip comes before background and border so both follow the rounded shape. Padding comes
    // last, so it insets the content and the close mark but not the border.
    Box(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .clip(shape)
            .background(colorOf(ColorPalette.surface), shape)
            .border(1.dp, colorOf(if (highlighted) ColorPalette.PRIMARY else ColorPalette.outline), shape)
            .padding(if (compact) 12.dp else 20.dp),
    ) {
        content()
        // The close mark is composed after content, so the Box draws it on top at the top end.
        // With a null onDismiss no mark is drawn.
        if (onDismiss != null) {
            Text(
                text = "\u00D7",
                modifier = Modifier.align(Alignment.TopEnd).clickable { onDismiss() }.padding(4.dp),
                color = colorOf(ColorPalette.textSecondary),
                fontSize = 20.sp,
            )
        }
    }
}

/**
 * The promo footer's body: its title and a row of quick country codes in the [codesState] list.
 * A tap on a code reports it through [onSelect] while [enabled]. The footer shows [visibility]
 * (0 to 1) of its full opacity, shrinks slightly while [pressed], takes the accent colour for its
 * title when [highlighted] and outlines the first code while [focused]; the first code holds
 * [focusRequester].
 */
@Composable
fun PromoFooter(
    focused: State<*>,
    codesState: LazyListState,
    visibility: Float,
    title: String,
    onSelect: (Any?) -> Any?,
    enabled: Boolean,
    pressed: State<*>,
    highlighted: Boolean,
    quickCodes: List<*>,
    focusRequester: FocusRequester,
) {
    // pressed and focused are State<*>, so only a value equal to true counts; null or any
    // non-Boolean value reads as false.
    val isPressed = pressed.value == true
    val isFocused = focused.value == true
    // Alpha is clamped, so a visibility of 1.3 draws fully opaque and -0.2 fully hidden. The 0.98
    // scale while pressed shrinks the footer about its centre.
    Column(
        Modifier.alpha(visibility.coerceIn(0f, 1f)).scale(if (isPressed) 0.98f else 1f),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = title,
            color = colorOf(if (highlighted) ColorPalette.PRIMARY else ColorPalette.textPrimary),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
        LazyRow(state = codesState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items are keyed by position, and each element is shown through toString, so a null
            // entry appears as the text "null".
            items(quickCodes.size) { index ->
                val code = quickCodes[index].toString()
                val shape = RoundedCornerShape(21.dp)
                // Only the first chip, and only while focused is true, takes the accent outline;
                // every other chip keeps the outline colour.
                var chip = Modifier.clip(shape).background(colorOf(ColorPalette.selectedRowColor), shape)
                    .border(1.dp, colorOf(if (index == 0 && isFocused) ColorPalette.PRIMARY else ColorPalette.outline), shape)
                // Only the first chip attaches focusRequester, so requesting focus works once that
                // chip is composed. An empty quickCodes list leaves the requester unattached.
                if (index == 0) {
                    chip = chip.focusRequester(focusRequester).focusable()
                }
                // Clickable follows clip and border, so the ripple stays inside the pill, and
                // precedes padding, so the padded area is tappable. With enabled false, taps are
                // ignored but the first chip stays focusable.
                Row(
                    chip.clickable(enabled = enabled) { onSelect(code) }.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FlagIcons.flag(code, Modifier.size(24.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(text = code, color = colorOf(ColorPalette.textPrimary), fontSize = 14.sp, maxLines = 1)
                }
            }
        }
    }
}

/** The connect-mode panel's header: the VPN mode's row, which picks VPN mode when tapped. */
@Composable
fun VpnModeHeader(onVpnClick: () -> Any?) {
    // The whole column is the tap target, so both the title and the description pick VPN mode.
    Column(Modifier.fillMaxWidth().clickable { onVpnClick() }) {
        Text(
            text = stringResource(R.string.tutorial_vpn_title),
            color = colorOf(ColorPalette.textPrimary),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = stringResource(R.string.tutorial_mode_switch_description),
            color = colorOf(ColorPalette.textSecondary),
            fontSize = 14.sp,
        )
    }
}

/**
 * The connect-mode panel: the [header] row (the VPN mode) with a toggle that opens and closes the
 * panel, and, while [expanded] and the Unblock mode is offered by [flags], the Unblock mode's row
 * calling [onTargetedClick]. The mode the VPN service runs in ([vpnState]) is marked with a dot.
 * Null labels, subtitles, shape, colours and modifiers take the panel's defaults.
 */
@Composable
fun ConnectModePanel(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Any?,
    header: @Composable () -> Unit,
    modifier: Modifier,
    flags: FeatureFlagState,
    showDivider: Boolean,
    horizontalPadding: Float,
    spacing: Float,
    rowHeight: Float,
    onTargetedClick: () -> Any?,
    vpnLabel: String?,
    targetedLabel: String?,
    vpnState: VpnStateHolder,
    vpnSubtitle: String?,
    targetedSubtitle: String?,
    shape: Shape?,
    containerColor: Long?,
    contentColor: Long?,
    accentColor: Long?,
    headerModifier: Modifier?,
    bodyModifier: Modifier?,
    dividerColor: Long?,
) {
    // collectAsState re-reads the holder's state on each emission, so the dots follow the service
    // as it changes mode or stops.
    val status by vpnState.state.collectAsState()
    // A mode counts only while the service is active, so while inactive neither dot lights,
    // whatever status.mode holds.
    val running = status.active
    // Null colours fall back to the palette: accent to primary, content to primary text, container
    // to surface, divider to outline.
    val accent = colorOf(accentColor ?: ColorPalette.PRIMARY)
    val content = colorOf(contentColor ?: ColorPalette.textPrimary)
    val panelShape = shape ?: RoundedCornerShape(20.dp)
    // horizontalPadding, spacing and rowHeight are plain floats read as dp, so 16f gives 16 dp.
    val padding = PaddingValues(horizontal = Dp(horizontalPadding))
    Column(
        modifier.clip(panelShape).background(colorOf(containerColor ?: ColorPalette.surface), panelShape),
        verticalArrangement = Arrangement.spacedBy(Dp(spacing)),
    ) {
        Row(
            (headerModifier ?: Modifier).fillMaxWidth().heightIn(min = Dp(rowHeight)).padding(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ModeDot(running && status.mode == TunnelMode.FULL_TUNNEL, accent)
            Column(Modifier.weight(1f)) {
                if (vpnLabel != null) {
                    Text(text = vpnLabel, color = content, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
                // The header slot sits between the optional label and subtitle. The row itself is
                // not clickable, so only what the header handles responds to taps.
                header()
                if (vpnSubtitle != null) {
                    Text(text = vpnSubtitle, color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp)
                }
            }
            // The toggle appears only when the Unblock mode is enabled, so without that mode the
            // panel offers no way to open.
            if (flags.unblockModeEnabled) {
                Text(
                    text = if (expanded) "\u25B2" else "\u25BC",
                    modifier = Modifier.clickable { onExpandedChange(!expanded) }.padding(8.dp),
                    color = content,
                )
            }
        }
        // Both conditions are needed: with expanded true but the flag off, the body stays hidden.
        // Turning the flag off while open animates the row away.
        AnimatedVisibility(visible = expanded && flags.unblockModeEnabled) {
            Column((bodyModifier ?: Modifier).fillMaxWidth()) {
                if (showDivider) {
                    Box(Modifier.fillMaxWidth().height(1.dp).background(colorOf(dividerColor ?: ColorPalette.outline)))
                }
                // The whole row calls onTargetedClick but leaves expanded alone, so closing the
                // panel after a pick is up to the caller.
                Row(
                    Modifier.fillMaxWidth().heightIn(min = Dp(rowHeight)).clickable { onTargetedClick() }.padding(padding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ModeDot(running && status.mode == TunnelMode.SPLIT_TUNNEL, accent)
                    Column(Modifier.weight(1f)) {
                        // A null targetedLabel falls back to the Unblock tutorial title, whereas a
                        // null vpnLabel shows nothing.
                        Text(
                            text = targetedLabel ?: stringResource(R.string.tutorial_unblock_title),
                            color = content,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        if (targetedSubtitle != null) {
                            Text(text = targetedSubtitle, color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A 10 dp box with 5 dp corners draws as a circle. The end padding sits outside the size, leaving
 * a 12 dp gap before the text.
 */
@Composable
private fun ModeDot(active: Boolean, accent: Color) {
    Box(
        Modifier.padding(end = 12.dp).size(10.dp).clip(RoundedCornerShape(5.dp))
            .background(if (active) accent else colorOf(ColorPalette.outline)),
    )
}
