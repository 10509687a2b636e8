/*
 * Fetches a user's usage data through the repository's API and returns it only when the response
 * reports success and carries data. Otherwise it throws UserUsageException with the response's
 * error message or a fixed fallback.
 */
package unnamed

import com.torrivo.android.core.network.model.user.UserUsageData
import com.torrivo.android.core.network.model.user.UserUsageResponse

    class UserUsageFetcher(private val userRepository: UserRepository) {
        suspend fun fetch(session: SessionLock): UserUsageData {
            val usageResponse: UserUsageResponse = userRepository.api.getUserUsage(session)
            if (usageResponse.success) {
                val data = usageResponse.data
                if (data != null) {
                    return data
                }
            }
            val error = usageResponse.error
            throw UserUsageException(if (error != null) error.message else "User usage unavailable", null)
        }
    }
