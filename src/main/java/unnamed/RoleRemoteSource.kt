package unnamed

import com.torrivo.android.core.network.model.user.UserStatusData
import com.torrivo.android.core.network.model.user.UserStatusResponse

/** The backend API that [UserStatusMonitor] asks about the signed-in account. */
typealias RoleRemoteSource = InventoryApi

/**
 * The backend's answer about the signed-in account's status ([UserStatusLoader] reads it). A null [lock]
 * leaves the request to take the session revision current when it is sent.
 */
suspend fun InventoryApi.fetchStatus(lock: SessionLock?): UserStatusResponse = getUserStatus(lock)

/** The account's status as the backend names it ("active", "inactive"). */
val UserStatusData.status: String
    get() = torrivoUserStatus
