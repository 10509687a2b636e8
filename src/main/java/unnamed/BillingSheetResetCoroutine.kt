/*
 * Closes the billing sheet when the plan entry is not visible, and leaves it untouched otherwise.
 */
package unnamed

import androidx.compose.runtime.MutableState

private class BillingSheetResetCoroutine(
    private val planEntryVisible: Boolean,
    private val showBillingSheet: MutableState<Boolean>
) {
    fun run() {
        if (!planEntryVisible) {
            showBillingSheet.value = false
        }
    }
}
