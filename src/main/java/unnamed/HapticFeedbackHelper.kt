package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * The connection hub's haptics on its view: a confirm when the connection comes up, a reject when
 * it fails, a light tick when it goes down. Devices before Android 11 (no confirm and reject
 * constants) get the nearest older ones.
 */
class HapticFeedbackHelper(private val view: View) {
    fun onConnected() {
        perform(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY)
    }

    fun onDisconnected() {
        perform(HapticFeedbackConstants.CLOCK_TICK)
    }

    fun onFailed() {
        perform(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS)
    }

    private fun perform(constant: Int) {
        view.performHapticFeedback(constant)
    }
}
