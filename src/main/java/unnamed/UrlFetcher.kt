/*
 * A Retrofit interface that issues a GET to a URL passed with each call and returns the raw
 * response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlFetcher {
    @GET
    suspend fun fetch(@Url url: String): ResponseBody
}
