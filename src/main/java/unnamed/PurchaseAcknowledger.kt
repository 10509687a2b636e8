package unnamed

import androidx.datastore.preferences.core.edit
import com.torrivo.android.core.network.model.user.PremiumGiftData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The account's role (free, premium, ultimate) as the backend grants it, after purchases are
 * acknowledged there. The object graph binds one instance, which is also the app's
 * [UserRoleManager]. The role is only ever taken from the backend's answer (GET v1/user/role) or
 * from the copy of that answer stored under [PreferenceKeys.ROLE]; nothing on the device raises it.
 */
class PurchaseAcknowledger(
    val inventoryApi: InventoryApi,
    val preferences: AppPreferences,
    val dataStore: DataStore,
) : UserRoleManager {
    /** One role fetch or clear at a time, so an older answer never overwrites a newer one. */
    val mutex = Mutex()

    /** The role held in memory, and what follows from it. */
    val roleState = RoleState()

    /** The stored role; "" while none is stored. */
    val savedRole = preferences.dataStore.data.map { it[PreferenceKeys.ROLE] ?: "" }

    /**
     * Takes the stored role at once, then fetches it from the backend, so a role that changed
     * meanwhile (a subscription that ended) replaces the stored one. A failed fetch keeps the
     * stored role, or leaves none (free) when none was stored.
     */
    override suspend fun loadRole() {
        mutex.withLock {
            val stored = savedRole.first()
            if (stored.isNotBlank()) roleState.update(stored, roleState.premiumGift.value)
        }
        try {
            refreshRole()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Offline: the role read above stays.
        }
    }

    /**
     * Fetches the role for the signed-in session and stores it. Without a session there is no role
     * to fetch and the held role is dropped. A failed answer throws [UserRoleException] and keeps
     * the stored role.
     */
    override suspend fun refreshRole() {
        mutex.withLock {
            if (dataStore.accessToken().isNullOrBlank()) {
                roleState.update(null, null)
                return
            }
            // No lock of its own: CallFactoryWrapper tags the call with the session current when it is sent.
            val response = inventoryApi.getUserRole(null)
            val data = response.data
            if (!response.success || data == null) {
                throw UserRoleException(response.error?.message ?: "User role unavailable")
            }
            // Stored only while the session is: a sign-out clears the session before it removes the
            // role in an edit of its own, so an answer that comes in during it leaves no role behind.
            var stored = false
            preferences.dataStore.edit {
                stored = !dataStore.accessToken().isNullOrBlank()
                if (stored) it[PreferenceKeys.ROLE] = data.torrivoUserRole
            }
            if (stored) roleState.update(data.torrivoUserRole, data.premiumGift) else roleState.update(null, null)
        }
    }

    override suspend fun clearCache() {
        mutex.withLock { roleState.update(null, null) }
    }

    override suspend fun clearStorage() {
        mutex.withLock { preferences.dataStore.edit { it.remove(PreferenceKeys.ROLE) } }
    }

    /** Suspends until a role fetch or clear that is under way has finished. */
    suspend fun acknowledge() {
        mutex.withLock { }
    }

    /** Keeps the ad consent the consent form reported, which AppPreferences.consentFlow reads. */
    suspend fun onConsentUpdated(consentObtained: Boolean) {
        preferences.dataStore.edit { it[PreferencesKeys.consentKey] = consentObtained }
    }
}

/**
 * The role held in memory. A role counts as paid only when it names a [SubscriptionTier]; an unknown,
 * blank or free role keeps every paid feature locked and ads allowed.
 */
class RoleState {
    private val _role = MutableStateFlow<String?>(null)
    val role: StateFlow<String?> = _role.asStateFlow()

    private val _premiumGift = MutableStateFlow<PremiumGiftData?>(null)
    val premiumGift: StateFlow<PremiumGiftData?> = _premiumGift.asStateFlow()

    private val _tier = MutableStateFlow<SubscriptionTier?>(null)
    /** The paid tier the role names; null for a free, blank or unknown role. */
    val tier: StateFlow<SubscriptionTier?> = _tier.asStateFlow()

    private val _isPaid = MutableStateFlow(false)
    val isPaid: StateFlow<Boolean> = _isPaid.asStateFlow()

    private val _allowsAds = MutableStateFlow(true)
    val allowsAds: StateFlow<Boolean> = _allowsAds.asStateFlow()

    fun update(role: String?, premiumGift: PremiumGiftData?) {
        val tier = SubscriptionTier.fromValue(role)
        val paid = tier != null
        _tier.value = tier
        _role.value = role?.takeIf { it.isNotBlank() }
        _premiumGift.value = premiumGift
        _isPaid.value = paid
        _allowsAds.value = !paid
    }
}

class UserRoleException(message: String?, cause: Throwable? = null) : Exception(message, cause)
