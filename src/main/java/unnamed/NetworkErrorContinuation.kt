/*
 * Runs a network operation under a session generation and turns HTTP failures into the app's own
 * exceptions. The generation is checked with the session provider before and after the operation,
 * and the operation's result is returned unchanged. A 401 becomes UnauthorizedException; any other
 * HTTP code becomes NetworkException with a localized message chosen by status code. Exceptions
 * other than HttpException pass through.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.squareup.moshi.Moshi
import com.torrivo.android.R
import com.torrivo.android.core.network.model.auth.TorrivoErrorResponse as ErrorResponse
import retrofit2.HttpException
import unnamed.SessionLock as Generation

suspend fun NetworkErrorContinuation(repo: UserRepository, generation: Generation, operation: suspend (Generation) -> Any?): Any? {
    return try {
        repo.sessionProvider.checkGeneration(generation)
        val result = operation(generation)
        // The second check covers a generation change that happened while the operation was
        // running.
        repo.sessionProvider.checkGeneration(generation)
        result
    } catch (e: HttpException) {
        when (e.code()) {
            401 -> {
                throw UnauthorizedException("Unauthorized access", null)
            }
            else -> {
                val context: Context = repo.retryPolicy.context
                val code = e.code()
                // The body is null when the response or its error body is missing, which skips the
                // parse attempt.
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody != null) {
                    try {
                        // A parsed body is not used; a non-null result is rejected and only logged
                        if (Moshi.Builder().build().adapter(ErrorResponse::class.java).fromJson(errorBody) != null) {
                            throw ClassCastException()
                        }
                    } catch (parseError: Exception) {
                        Log.w("NetworkErrorHandler", "Failed to parse error body: ${parseError.message}")
                    }
                }

                // Example: 503 falls in 500..599 and gets the server-error string, while 418 gets
                // the generic one.
                val defaultMessage = when (code) {
                    400 -> context.getString(R.string.network_error_invalid_request)
                    401 -> context.getString(R.string.error_authentication_required)
                    403 -> context.getString(R.string.error_forbidden_access)
                    404 -> context.getString(R.string.network_error_not_found)
                    409 -> context.getString(R.string.network_error_conflict)
                    429 -> context.getString(R.string.network_error_rate_limited)
                    in 500..599 -> context.getString(R.string.network_error_server_error)
                    else -> context.getString(R.string.network_error_generic)
                }
                throw NetworkException(defaultMessage, null)
            }
        }
    }
}
