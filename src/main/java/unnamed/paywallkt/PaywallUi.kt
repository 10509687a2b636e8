/*
 * Wraps Material 3 and foundation composables so callers can pass null for a styling argument and
 * get the library default, give colours as packed Long values that colorOf turns into Color, and
 * give content as ComposableContent objects. Every content block is invoked with the composer
 * current at that point and 0 as its changed flags. The remember helpers put sheet, scroll,
 * lifecycle and updated state into the program's reference types. The lifecycle and scroll
 * wrappers are remembered against the Compose object they wrap. The object holds no state of its
 * own; all state lives in the composition.
 */
package unnamed.paywallkt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.ButtonColorSet
import unnamed.ComposableContent
import unnamed.LifecycleOwnerRef
import unnamed.ScreenState
import unnamed.ScrollStateRef
import unnamed.colorOf

/*
 * The Material pieces the paywall's screen file composes (its buttons, sheets, menus and surfaces), with nullable
 * arguments standing for the defaults; the Java facades (PaywallComposables, SheetComponents, SurfaceComponents,
 * SheetHandles) read the compiled calls' default masks and call these.
 */
object PaywallUi {
    /**
     * Chooses between a filled Button and a TextButton, and each null argument falls back to the
     * default of the chosen kind: a null shape gives ButtonDefaults.shape when filled and
     * ButtonDefaults.textShape otherwise.
     */
    @JvmStatic
    @Composable
    fun button(
        filled: Boolean,
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColorSet?,
        contentPadding: PaddingValues?,
        content: ComposableContent,
    ) {
        // Adapts a callback that may return any value to the Unit-returning lambda Material
        // expects; its result is dropped.
        val click: () -> Unit = { onClick() }
        // The content receives the button's RowScope as its receiver, so row-scoped modifiers such
        // as weight work inside it.
        val body: @Composable RowScope.() -> Unit = { content.invokeScoped(this, currentComposer, 0) }
        if (filled) {
            Button(
                onClick = click,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors?.colors ?: ButtonDefaults.buttonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                content = body,
            )
        } else {
            TextButton(
                onClick = click,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors?.colors ?: ButtonDefaults.textButtonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                content = body,
            )
        }
    }

    /**
     * Unlike the nullable arguments, containerColor is a packed colour with no null default, so
     * the caller must always supply one.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun modalSheet(
        onDismiss: () -> Any?,
        modifier: Modifier?,
        sheetState: SheetState,
        shape: Shape?,
        containerColor: Long,
        dragHandle: Any?,
        content: ComposableContent,
    ) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = colorOf(containerColor),
            dragHandle = dragHandleOf(dragHandle),
        ) {
            // The content runs with the sheet's ColumnScope as its receiver.
            content.invokeScoped(this, currentComposer, 0)
        }
    }

    /** A sheet's drag handle given as a composable block (Composer, changed); anything else is no handle. */
    @Suppress("UNCHECKED_CAST")
    private fun dragHandleOf(handle: Any?): (@Composable () -> Unit)? {
        // Null or a value of any other type yields null, and the sheet is then drawn with no
        // handle.
        val block = handle as? Function2<Composer, Int, Any?> ?: return null
        // Each time the sheet composes its handle, the block receives the current composer and 0
        // as its changed flags.
        return { block(currentComposer, 0) }
    }

    /** The bottom sheet's standard drag handle. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun dragHandle() {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * skipPartiallyExpanded = true removes the half-open stop, so the sheet is either hidden or
     * fully expanded.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun rememberSheet(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    /**
     * The menu shows only while visible is true; a dismiss request only calls onDismiss, so the
     * caller must set visible to false to close it.
     */
    @JvmStatic
    @Composable
    fun popup(visible: Boolean, onDismiss: () -> Any?, content: ComposableContent) {
        DropdownMenu(expanded = visible, onDismissRequest = { onDismiss() }) {
            // The menu content runs with the DropdownMenu's ColumnScope as its receiver.
            content.invokeScoped(this, currentComposer, 0)
        }
    }

    /**
     * A contentColor of 0 means the content colour is derived from the background with
     * contentColorFor; any other value is used as given. A null shape gives RectangleShape.
     */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, content: ComposableContent) {
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape ?: RectangleShape,
            color = colorOf(color),
            contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(colorOf(color)) else colorOf(contentColor),
        ) {
            // Surface content has no receiver scope, so invokeContent is used here rather than
            // invokeScoped.
            content.invokeContent(currentComposer, 0)
        }
    }

    /** The sheet's grab handle: a short rounded bar, smaller in the compact layout. */
    @JvmStatic
    @Composable
    fun sheetHandle(compact: Boolean, modifier: Modifier?) {
        // With compact, the bar gets 8 dp of top padding and measures 32 by 4 dp; otherwise it
        // gets 10 dp and measures 36 by 4 dp. Either way it is white at 28% opacity, and its 2 dp
        // corner radius is half the height, so the ends are fully round.
        Box(
            (modifier ?: Modifier)
                .padding(top = if (compact) 8.dp else 10.dp)
                .size(width = if (compact) 32.dp else 36.dp, height = 4.dp)
                .background(Color.White.copy(alpha = 0.28f), RoundedCornerShape(2.dp))
        )
    }

    /** The sheet's background: the brand gradient's colours at [intensity], fading from the top into [color]. */
    @JvmStatic
    @Composable
    fun backgroundGlow(modifier: Modifier, intensity: Float, color: Long) {
        val base = colorOf(color)
        // The gradient has three evenly spread stops: the gradient start at intensity alpha, the
        // gradient end at half that alpha, then the base colour. With an intensity of 0.6, the
        // alphas are 0.6 and 0.3.
        Box(
            modifier.background(
                androidx.compose.ui.graphics.Brush.verticalGradient(
                    listOf(
                        colorOf(unnamed.BrandColors.GRADIENT_START).copy(alpha = intensity),
                        colorOf(unnamed.BrandColors.GRADIENT_END).copy(alpha = intensity / 2f),
                        base,
                    )
                )
            )
        )
    }

    /** The view-model store owner of the composition; null when there is none. */
    @JvmStatic
    @Composable
    fun currentOwner(): androidx.lifecycle.ViewModelStoreOwner? = LocalViewModelStoreOwner.current

    /** The paywall's controller for the composition's lifecycle owner, one per owner. */
    @JvmStatic
    @Composable
    fun lifecycleOwnerRef(): LifecycleOwnerRef {
        val owner = LocalLifecycleOwner.current
        // Keying on owner builds a new LifecycleOwnerRef only when the composition's lifecycle
        // owner changes and reuses it across recompositions.
        return remember(owner) { LifecycleOwnerRef(owner) }
    }

    /** rememberUpdatedState(value) as the screen's state object. */
    @JvmStatic
    @Composable
    fun rememberUpdated(value: Any?): ScreenState = ScreenState.of(rememberUpdatedState(value))

    /** rememberScrollState(). */
    @JvmStatic
    @Composable
    fun rememberScroll(): ScrollStateRef {
        val state = rememberScrollState()
        // Remembered against the ScrollState, so callers get the same ScrollStateRef across
        // recompositions for as long as rememberScrollState returns the same state.
        return remember(state) { ScrollStateRef(state) }
    }
}
