package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces of the sites-list row (FilterBarKt2.MenuDialog, MenuDialogItem, SiteRow) that are not in the first
 * commit: its toggle section, its service icons, its highlight and dismiss animation and its animated content.
 */

/** The composables of the row, for the Java row to call with its composer. */
object SiteRowParts {
    /**
     * The row's end: in selection mode a checkbox (faded in by the selection's progress) that selects the row, else
     * its switch.
     */
    @JvmStatic
    fun toggleSection(composer: Composer, selectionMode: Boolean, selectionState: State<*>?, selectionEnabled: Boolean, toggled: Boolean,
        onSelect: Function0<*>, onToggle: Function1<Any?, *>) = composer.compose {
        if (selectionMode) {
            val progress = (selectionState?.value as? Float) ?: 1f
            Checkbox(selectionEnabled, { onSelect() }, Modifier.alpha(progress.coerceIn(0f, 1f)))
        } else {
            Switch(toggled, { onToggle(it) })
        }
    }

    /** A service the row's site has (website, app): its icon and label, bright while active. */
    @JvmStatic
    fun statusIcon(composer: Composer, icon: Int, label: String, active: Boolean) = composer.compose {
        val color = colorOf(if (active) ColorPalette.textPrimary else ColorPalette.textSecondary)
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.alpha(if (active) 1f else 0.5f)) {
            Icon(painterResource(icon), null, Modifier.size(12.dp), tint = color)
            Spacer(Modifier.width(3.dp))
            Text(label, color = color, fontSize = 11.sp)
        }
    }
}

/**
 * The row's highlight and dismiss animation: a highlighted row pulses once (scale); a dismissed one slides by the
 * row's offset and fades out, then stops pulsing (pulsing goes false).
 */
class MenuDialogEffect(
    private val highlighted: Boolean,
    private val animationKey: Int,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val position: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val dismissed: Boolean,
    private val highlightState: State<*>?,
    private val pulsing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect(), BinaryCallback {
    override suspend fun run(scope: CoroutineScope) {
        if (highlighted) {
            scale.animateTo(1.04f, tween(150))
            scale.animateTo(1f, tween(250))
        } else if (dismissed) {
            val slide = scope.launch { position.animateTo(0f, tween(300)) }
            alpha.animateTo(0f, tween(300))
            slide.join()
            pulsing.value = false
        } else {
            scale.snapTo(1f)
            position.snapTo(1f)
            alpha.snapTo(1f)
        }
    }
}

/** The animated row inside MenuDialog's pulsing indicator: MenuDialogItem moved, scaled and faded by the effect's values. */
class MenuDialogContentLambda(
    private val itemModel: ItemModel,
    private val selected: Boolean,
    private val stateGetter: State<*>?,
    private val editing: Boolean,
    private val showDetails: Boolean,
    private val detailsVisible: Boolean,
    private val rowHeight: Float,
    private val highlightHeight: Float,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val position: Animatable<Float, AnimationVector1D>,
    private val onClick: UnaryCallback,
    private val onAction: BinaryCallback,
    private val enabled: Boolean,
    private val onLongClick: UnaryCallback,
    private val onDismiss: Invokable,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val offsetPx: Float,
    private val providerInfo: Any?,
    private val largeRow: Boolean,
    private val pulsing: MutableState<Boolean>,
) : ScreenBlock() {
    @Composable
    override fun Content() {
        val modifier = Modifier.graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
            alpha = this@MenuDialogContentLambda.alpha.value
            translationX = (1f - position.value) * offsetPx
        }
        FilterBarKt2.MenuDialogItem(
            itemModel, selected, stateGetter, editing, showDetails, detailsVisible, rowHeight, highlightHeight,
            Invokable { Unit }, Invokable { Unit }, onClick, onAction, enabled, onLongClick, onDismiss, modifier, currentComposer, 0, 0, 0,
        )
    }
}
