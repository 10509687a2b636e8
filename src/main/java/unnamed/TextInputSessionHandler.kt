/*
 * Feeds each change of the writeable flag into an InputSessionCollector for the field, and
 * releases the field's input session once collection stops.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

internal suspend fun runTextInputSession(
    state: TextFieldState,
    writeable: State<Boolean>,
    textInputService: TextInputService,
    manager: TextFieldSelectionManager,
    imeOptions: ImeOptions,
) {
    try {
        snapshotFlow { writeable.value }.collect(
            InputSessionCollector(
                state = state,
                textInputService = textInputService,
                manager = manager,
                imeOptions = imeOptions,
            )
        )
    } finally {
        // A snapshot flow never completes on its own, so collection ends only by cancellation or
        // an exception, and finally covers both.
        releaseTextInputSession(state)
    }
}
