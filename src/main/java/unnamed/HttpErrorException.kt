package unnamed

import retrofit2.HttpException
import retrofit2.Response

/** What a Retrofit call throws for a non-2xx answer. */
typealias HttpErrorException = HttpException

val HttpErrorException.statusCode: Int
    get() = code()

val HttpErrorException.response: Response<*>?
    get() = response()
