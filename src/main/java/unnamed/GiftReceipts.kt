package unnamed

import com.squareup.moshi.Moshi
import com.torrivo.android.core.auth.PremiumGiftReceiptJsonAdapter
import com.torrivo.android.core.network.model.user.PremiumGiftData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The receipt of the account's received premium gift, as the hub's banner shows it: the receipt stored for the
 * gift (AppPreferences.premiumReceiptFlow, keyed by the gift's id) while the account's gift, which its role brings
 * (RoleState.premiumGift), is active, as the paywall also shows a receipt only for an active gift. Null while the
 * account has no active gift or no receipt is stored for it (or the stored one can't be read).
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun giftReceiptState(scope: CoroutineScope, roleState: RoleState, preferences: AppPreferences): StateFlow<PremiumGiftReceipt?> =
    roleState.premiumGift
        .flatMapLatest { gift -> receiptOf(gift, preferences) }
        .stateIn(scope, SharingStarted.Eagerly, null)

private fun receiptOf(gift: PremiumGiftData?, preferences: AppPreferences): Flow<PremiumGiftReceipt?> {
    val giftId = gift?.giftId?.takeIf { gift.status == "active" && it.isNotBlank() } ?: return flowOf(null)
    val adapter = PremiumGiftReceiptJsonAdapter(Moshi.Builder().build())
    return preferences.premiumReceiptFlow(giftId).map { json ->
        json?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
    }
}
