@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The dialogs of the sites screen (FilterBarKt2.SitesScreen), on material3. The screen hands its composable
 * lambdas (ComposableLambda, called through their invoke: a cast to a Kotlin function type checks an arity that
 * ComposableLambda doesn't report) and its composer; changed and defaults are the compiled
 * call's masks (a set bit of defaults leaves that argument at its default).
 */
object Dialogs {
    /**
     * A material3 AlertDialog: dismissed by onDismiss (back press or a tap outside), with the given confirm and
     * dismiss buttons, icon and text.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun alertDialog(
        onDismiss: Function0<*>,
        confirmButton: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        dismissButton: Function2<Composer, Int, Any?>?,
        icon: Function2<Composer, Int, Any?>?,
        text: Function2<Composer, Int, Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.compose {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { confirmButton.invoke(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton?.let { button -> { button.invoke(currentComposer, 0) } },
                icon = icon?.let { block -> { block.invoke(currentComposer, 0) } },
                text = text?.let { block -> { block.invoke(currentComposer, 0) } },
            )
        }
    }

    /**
     * A material3 ModalBottomSheet on the screen's surface colour: dismissed by onDismiss, in sheetState, with the
     * content window insets of [insets]. Bit 8 of defaults gives it the default drag handle, as a null dragHandle
     * passed as such shows none.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bottomSheet(
        onDismiss: Function0<*>,
        modifier: Modifier?,
        sheetState: SheetState,
        skipHalfExpanded: Boolean,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Function2<Composer, Int, Any?>?,
        insets: SheetInsets,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.compose {
            val handle: (@Composable () -> Unit)? =
                if (defaults and 256 != 0) ({ BottomSheetDefaults.DragHandle() })
                else dragHandle?.let { block -> { block.invoke(currentComposer, 0) } }
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                containerColor = colorOf(containerColor),
                dragHandle = handle,
                contentWindowInsets = { insets.windowInsets() },
                content = { content.invoke(this, currentComposer, 0) },
            )
        }
    }
}
