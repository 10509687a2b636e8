@file:JvmName("NetworkErrorMapperKt")

package unnamed

import java.io.IOException
import retrofit2.HttpException

/**
 * Whether a failed request is worth another attempt: a failed connection or read (an
 * IOException, unless the session changed under it) and an answer that the server may give
 * differently soon (408, 429, 5xx). Refusals (other 4xx) and every other error are final.
 */
fun NetworkErrorMapper(error: Throwable): Boolean = when (error) {
    is HttpException -> error.code() == 408 || error.code() == 429 || error.code() in 500..599
    // CookieCache.checkGeneration fails a request of an ended session this way; another attempt
    // under the same SessionLock fails alike.
    is IOException -> error.message != "The session changed during the request"
    else -> false
}
