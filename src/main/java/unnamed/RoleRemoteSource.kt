package unnamed

import com.torrivo.android.core.network.model.user.UserStatusResponse
import java.util.Locale
import retrofit2.HttpException

/** The backend API that [UserStatusMonitor] asks about the signed-in account. */
typealias RoleRemoteSource = InventoryApi

/**
 * The account's status as the backend answers it for the session of [lock]: REJECTED when the
 * backend refuses the session (401 or 403), UNKNOWN for a failed answer or a status it does not name.
 */
suspend fun InventoryApi.fetchUserStatus(lock: SessionLock): UserStatus {
    val response: UserStatusResponse =
        try {
            getUserStatus(lock)
        } catch (e: HttpException) {
            if (e.code() == 401 || e.code() == 403) return UserStatus.REJECTED
            throw e
        }
    if (!response.success) return UserStatus.UNKNOWN
    // Trimmed and lowercased, so " Active " counts as active.
    return when (response.data?.torrivoUserStatus?.trim()?.lowercase(Locale.ROOT)) {
        "active" -> UserStatus.ACTIVE
        "inactive" -> UserStatus.INACTIVE
        else -> UserStatus.UNKNOWN
    }
}
