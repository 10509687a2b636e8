package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Switch colours from packed colours: the thumb and track when on and when off (ToggleColorsFactory.create). */
@Composable
fun toggleColors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long): SwitchColors =
    SwitchDefaults.colors(
        checkedThumbColor = colorOf(checkedThumb),
        checkedTrackColor = colorOf(checkedTrack),
        uncheckedThumbColor = colorOf(uncheckedThumb),
        uncheckedTrackColor = colorOf(uncheckedTrack),
    )

/** A DNS filter card's colours (IconButtonStyles.colors): [container] behind [content]. */
@Composable
fun filterCardColors(container: Long, content: Long): CardColors =
    CardDefaults.cardColors(containerColor = colorOf(container), contentColor = colorOf(content))

/** The DNS filter list's card (Material.iconButton): its content is laid out in a column. */
@Composable
fun FilterListCard(modifier: Modifier, shape: Shape, colors: CardColors, content: Any) {
    Card(modifier = modifier, shape = shape, colors = colors) {
        Column {
            invokeContent(content, this, currentComposer)
        }
    }
}

/** A DNS filter action card (UiComponents.clickableCard): a full-width button around its label. */
@Composable
fun FilterActionButton(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, content: Any) {
    Button(onClick = { onClick() }, modifier = modifier, enabled = enabled, shape = shape, colors = colors, contentPadding = PaddingValues()) {
        invokeContent(content, this, currentComposer)
    }
}

/**
 * The content lambdas the DNS filter composables wrap their slots in: 0 the screen's body in its
 * edit-mode slide (the body is told it is the sliding copy), 1 an action card's label in its
 * button row, 2 the list in its card's column.
 */
class SlotContent(private val content: Any, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Kinds 1 (the action card's label, SettingsScreenContent's 11, 14, 16, in the card's row) and 2 take the scope.
        invokeContent(content, if (kind == 0) true else scope, composer)
    }
}

/** Padding in dp on each side (start, top, end, bottom), as compiled code builds it. */
class PaddingInsets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(
        start = androidx.compose.ui.unit.Dp(start), top = androidx.compose.ui.unit.Dp(top),
        end = androidx.compose.ui.unit.Dp(end), bottom = androidx.compose.ui.unit.Dp(bottom),
    )

/**
 * Invokes a content lambda with one leading argument: the runtime's composable lambda, an ActionSlot (which is a
 * lambda of each arity, so Kotlin's cast would take it as the two-argument one), or a plain Function3.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeContent(content: Any, scope: Any?, composer: Composer) {
    when (content) {
        is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(scope, composer, 0)
        is ActionSlot -> content.invoke(scope, composer, 0)
        else -> (content as (Any?, Composer, Int) -> Any?)(scope, composer, 0)
    }
}

/** Invokes a content lambda without arguments: the runtime's composable lambda or a plain Function2. */
@Suppress("UNCHECKED_CAST")
internal fun invokeContent(content: Any, composer: Composer) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(composer, 0)
    else (content as (Composer, Int) -> Any?)(composer, 0)
}
