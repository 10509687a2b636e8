/*
 * Fetches the user status and maps it, trimmed and lowercased, to a Boolean: "active" gives true
 * and "inactive" gives false.
 */
package unnamed

import com.torrivo.android.core.network.model.user.UserStatusResponse
import java.util.Locale

internal suspend fun UserStatusMonitor.UserStatusLoader(): Boolean {
    val userStatusResponse =
        userRepository.fetchStatus(null) as UserStatusResponse
    val lowerCase = userStatusResponse.data?.let { data ->
        StringUtils.trim(data.status).toString().lowercase(Locale.ROOT)
    }
    // A failed response throws even if its status would match.
    if (!userStatusResponse.success) {
        throw UserStatusException("Status unavailable", null)
    }
    if (lowerCase == "active") {
        return true
    }
    if (lowerCase == "inactive") {
        return false
    }
    // Null data or any other status, such as "Active " trimmed to "active", matched; "suspended"
    // throws here.
    throw UserStatusException("Unknown user status", null)
}
