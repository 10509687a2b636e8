package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The software keyboard of the screen (LocalSoftwareKeyboardController.current, which is null
 * where no text input service is present), as the sites screen takes it from
 * FlowFactory.obtainController: hide() closes the keyboard before a refresh.
 */
class LocalController(@JvmField val keyboard: SoftwareKeyboardController?) {
    fun hide() {
        keyboard?.hide()
    }
}
