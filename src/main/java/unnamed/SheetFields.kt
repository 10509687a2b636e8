package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The fields of the DNS-over-HTTPS provider sheet (SettingsSheetContent): one labelled text field
 * per provider setting, with the spacer the sheet puts between them.
 */
object SheetFields {
    /**
     * A one-line text field: [label] above, [placeholder] while [value] is empty; each edit goes to
     * [onValueChange] with the new text (the sheet's setters write it into the field's state).
     */
    @JvmStatic
    @Composable
    fun textField(label: String, value: String, placeholder: String, onValueChange: (Any?) -> Any?) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text(placeholder, color = Color(ColorPalette.textTertiary.toULong())) },
            singleLine = true,
        )
    }

    /** The vertical gap between two fields, [height] in dp (the sheet passes 18). */
    @JvmStatic
    @Composable
    fun spacer(height: Float = 18f) {
        Spacer(Modifier.height(height.dp))
    }
}
