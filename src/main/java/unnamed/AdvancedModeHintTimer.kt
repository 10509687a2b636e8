/*
 * Shows the advanced-mode hint for 2.5 seconds and then hides it, doing nothing while the nonce is
 * still zero.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun AdvancedModeHintTimer(advancedModeHintNonce: MutableState<Int>, showAdvancedModeHint: MutableState<Boolean>) {
    if (advancedModeHintNonce.value == 0) return
    showAdvancedModeHint.value = true
    delay(2_500)
    showAdvancedModeHint.value = false
}
