@file:JvmName("NetworkErrorMapperKt")

package unnamed

import java.io.IOException
import retrofit2.HttpException

/**
 * Whether a failed request is worth another attempt: a failed connection or read (an
 * IOException) and an answer that the server may give
 * differently soon (408, 429, 5xx). Refusals (other 4xx) and every other error are final.
 */
fun NetworkErrorMapper(error: Throwable): Boolean = when (error) {
    is HttpException -> error.code() == 408 || error.code() == 429 || error.code() in 500..599
    is IOException -> true
    else -> false
}
