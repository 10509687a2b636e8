package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature
import kotlinx.coroutines.flow.first

/**
 * Yearly gift loader. Clears the current gift, waits until the sheet is expanded, then
 * requests the yearly gift feature from the billing view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun YearlyPurchaseGiftLoader(
    billingViewModel: YearlyPurchaseViewModel,
    yearlyPurchaseGift: MutableState<YearlyPurchaseGiftFeature?>,
    yearlyPurchaseGiftLoading: MutableState<Boolean>,
    sheetState: SheetState,
) {
    // Clear the previous gift first so an old one is never shown while waiting for the sheet.
    yearlyPurchaseGift.value = null
    yearlyPurchaseGiftLoading.value = true
    // Wait for the sheet to be expanded before loading
    snapshotFlow { sheetState.targetValue }.first { it == SheetValue.Expanded }
    // Fetch the yearly gift feature from the billing view model
    yearlyPurchaseGift.value = billingViewModel.fetchYearlyGiftFeature()
    // Loading ends once the fetch returns, including when it returns null.
    yearlyPurchaseGiftLoading.value = false
}
