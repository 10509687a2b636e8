package unnamed

import com.torrivo.android.core.network.model.user.APIResponse

/**
 * Deletes the account through the repository's API.
 *
 * Throws [DeleteAccountException] when the backend reports failure.
 */
class DeleteAccountCoroutine2(private val repository: UserRepository) {
    suspend operator fun invoke(request: DeleteAccountRequest) {
        val response: APIResponse = repository.api.deleteAccount(request)

        if (!response.success) {
            // A null error or a null message falls back to the fixed text, so the exception always
            // has a message.
            val message = response.error?.message ?: "Failed to delete account"
            throw DeleteAccountException(message, null)
        }
    }
}
