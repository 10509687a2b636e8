/*
 * Sets the billing sheet's visibility to false whenever the purchase UI is not visible, and never
 * sets it to true.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend inline fun BillingSheetVisibilityCoroutine(purchaseUiVisible: Boolean, showBillingSheet: MutableState<Boolean>)
{
    if (!purchaseUiVisible)
        showBillingSheet.value = false
}
