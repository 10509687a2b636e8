@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The settings' purchase help, as the first commit draws it: ComposeLambda's kind 2 (the section under its title)
 * with ComposeBlockLambda's case 11 (the description and the Contact support button), in a sheet over the settings.
 */

/**
 * The purchase help's sheet, open while [open] holds true: ComposeLambda's kind 2 in the sheet's box. Its button
 * writes to the support and closes the sheet (ViewModelAction); a swipe or a tap outside closes it too.
 */
@Composable
fun PurchaseHelpSheet(settings: SessionViewModel, context: Context, open: ScreenState) {
    val content = remember(settings, context, open) { ComposeLambda(settings, context, open, 2) }
    ModalBottomSheet(onDismissRequest = { open.value = false }) {
        Box(Modifier.fillMaxWidth()) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** A section of a settings sheet (SettingsComposables.SectionHeader): its title above its content. */
@Composable
fun SettingsSheetSection(title: String, content: Any) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            title,
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            color = colorOf(ColorPalette.textPrimary),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        invokeContent(content, currentComposer)
    }
}

/** A settings button (SettingsComposables.SurfaceContainer): material3's Button with its label drawn in its row. */
@Composable
fun SettingsButton(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, content: Any) {
    Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
        invokeContent(content, this, currentComposer)
    }
}

/**
 * The purchase help's Contact support (ComposeBlockLambda case 11, kind 0): the sheet closes, then the support mail
 * is written (SupportAction's contact topic) with the settings' state of [settings].
 */
class ViewModelAction(
    private val settings: SessionViewModel,
    private val context: Context,
    private val dialogState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
        SupportAction(context, mutableStateOf<Any?>(settings.settingsState.value), 0).invoke()
    }
}
