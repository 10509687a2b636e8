@file:JvmName("SuggestedRulesParts")

package unnamed

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrivo.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Pieces of the suggested-rules panel (SuggestedRulesKt) that take Compose value classes or Kotlin-only
 * APIs, given here in forms Java can call: dp as floats, colors and text units packed in longs.
 */

/** One rule already on the site: its type ("app", "group", "domain", ...), its value and, for groups, the group. */
class SiteRuleEntry(
    @JvmField val type: String,
    @JvmField val value: String,
    @JvmField val groupName: String? = null,
)

/** A tap handler for SuggestedRulesParts.onTap: runs onTap on each tap (kind is the compiled lambda's case). */
class TapGestureLambda(@JvmField val kind: Int, @JvmField val onTap: Function0<*>)

/** Modifier.pointerInput that runs the handler's onTap on a tap; restarted only when onTap changes. */
fun onTap(modifier: Modifier, handler: TapGestureLambda): Modifier =
    modifier.pointerInput(handler.onTap) { detectTapGestures(onTap = { handler.onTap.invoke() }) }

/**
 * Modifier.shadow(elevation.dp) as compiled with its default mask: the mask (60) marks shape, clip and both
 * shadow colors as defaults, so the shape and clip placeholders passed with it are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun shadow(modifier: Modifier, elevation: Float, shapePlaceholder: Int, clipPlaceholder: Any?, mask: Int): Modifier =
    modifier.shadow(elevation.dp)

/** TextAlign.Center, boxed, for Text's textAlign argument. */
fun centerAlign(): Any = TextAlign.Center

/** The search field's text style: packed color, font size, letter spacing and line height. */
fun fieldStyle(color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long): TextStyle =
    TextStyle(
        color = colorOf(color),
        fontSize = textUnitOf(fontSize),
        letterSpacing = textUnitOf(letterSpacing),
        lineHeight = textUnitOf(lineHeight),
    )

/** A one-color brush (the text field's cursor). */
fun solidBrush(color: Long): Brush = SolidColor(colorOf(color))

/** The clear (x) icon of the search field. */
fun clearIcon(): ImageVector = Icons.Filled.Close

/**
 * BasicTextField(value, onValueChange, modifier, enabled, readOnly = false, textStyle, singleLine,
 * maxLines, minLines, cursorBrush) as the search bar calls it: arguments it leaves at their defaults are
 * passed as null or 0 and not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun textField(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: Any?,
    keyboardActions: Any?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: Any?,
    onTextLayout: Any?,
    interactionSource: Any?,
    cursorBrush: Brush,
    decorationBox: Any? = null,
) {
    val onChange = onValueChange as (String) -> Any?
    BasicTextField(
        value = value,
        onValueChange = { onChange(it) },
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        cursorBrush = cursorBrush,
    )
}

/** The header's close action: an x icon button that runs onClose. */
@Composable
fun closeAction(onClose: Function0<*>) {
    IconButton(onClick = { onClose.invoke() }) {
        Icon(
            painter = painterResource(R.drawable.ic_xmark),
            contentDescription = stringResource(R.string.common_dismiss),
            tint = colorOf(ColorPalette.textPrimary),
        )
    }
}

/** The warning icon of the error dialog. */
@JvmField
val errorIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Warning, contentDescription = null, tint = colorOf(ColorPalette.warning))
}

/**
 * The panel's error dialog: AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, text)
 * in the panel's colors; the content blocks are compiled @Composable () -> Unit lambdas.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun errorDialog(
    onDismissRequest: Function0<*>,
    confirmButton: Function2<*, *, *>,
    modifier: Modifier? = null,
    dismissButton: Function2<*, *, *>? = null,
    icon: Function2<*, *, *>?,
    text: Function2<*, *, *>?,
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest.invoke() },
        confirmButton = confirmButton as @Composable () -> Unit,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton as (@Composable () -> Unit)?,
        icon = icon as (@Composable () -> Unit)?,
        text = text as (@Composable () -> Unit)?,
        containerColor = colorOf(ColorPalette.surface),
        iconContentColor = colorOf(ColorPalette.warning),
        textContentColor = colorOf(ColorPalette.textPrimary),
    )
}

/** The dialog's confirm button: "Dismiss", which runs onDismiss. */
@Composable
fun dismissButton(onDismiss: Function0<*>) {
    androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) {
        androidx.compose.material3.Text(stringResource(R.string.common_dismiss), color = colorOf(ColorPalette.primary))
    }
}

/** The dialog's message. */
@Composable
fun messageText(message: String) {
    androidx.compose.material3.Text(message, color = colorOf(ColorPalette.textPrimary))
}

/**
 * An image loaded by coil from model (an installed app's Drawable or an icon address), through the app's
 * image loader (TorrivoApplication.newImageLoader): placeholder while it loads, error when it fails;
 * onSuccess and onError hear coil's success and error states.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    transform: Any? = null,
    placeholder: Painter?,
    error: Painter?,
    onSuccess: Function1<Any?, *>?,
    onError: Function1<Any?, *>?,
    contentScale: ContentScale,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onSuccess = onSuccess?.let { callback -> { state: AsyncImagePainter.State.Success -> callback(state) } },
        onError = onError?.let { callback -> { state: AsyncImagePainter.State.Error -> callback(state) } },
        contentScale = contentScale,
    )
}

/** ContentScale.Crop: the icon fills its box. */
@JvmField
val cropScale: ContentScale = ContentScale.Crop

/**
 * The panel's search reset, run as a LaunchedEffect keyed on visible and siteId: the effect block is
 * SearchStateResetCoroutine (when the panel shows, the running search stops, the site becomes the search
 * text, and the suggestions and installed apps load again).
 */
class SuggestedSearchReset(
    private val visible: Boolean,
    private val viewModel: ProxyRulesViewModel,
    private val siteId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : og2 {
    @Suppress("UNCHECKED_CAST")
    override fun p(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { SearchStateResetCoroutine(visible, viewModel, siteId) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The reset's suggestion reload; it becomes the view model's running search, so a newer search text cancels it. */
@Suppress("UNUSED_PARAMETER")
fun SuggestionsReload(model: ProxyRulesViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    model.searchJob = coroutineContext[Job]
    model.loadSuggestedRules()
}

/** The reset's installed-apps reload. */
@Suppress("UNUSED_PARAMETER")
fun InstalledAppsReload(model: ProxyRulesViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    model.loadInstalledApps()
}

/**
 * The block as the given function type, without Kotlin's arity check: a compiled ComposableLambda implements
 * Function2 first, so `as` to a composable type of another arity would reject it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableBlock(block: Any): T = block as T

/** count rows (a compiled @Composable (Int) -> Unit called with each index) in a full-width column, spacing dp apart. */
@Composable
fun skeletonColumn(modifier: Modifier, count: Int, spacing: Float, row: Function3<*, *, *, *>) {
    val body: @Composable (Int) -> Unit = composableBlock(row)
    androidx.compose.foundation.layout.Column(
        modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp),
    ) {
        repeat(count) { body(it) }
    }
}
