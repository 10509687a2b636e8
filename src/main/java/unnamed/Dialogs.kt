package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The dialogs of the sites screen (FilterBarKt.SitesScreen), on material3. */
object Dialogs {
    /**
     * A material3 AlertDialog: dismissed by onDismiss (back press or a tap outside), with the
     * given confirm and dismiss buttons, icon and text.
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismiss: Function0<*>,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = confirmButton,
            modifier = modifier,
            dismissButton = dismissButton,
            icon = icon,
            text = text
        )
    }
}
