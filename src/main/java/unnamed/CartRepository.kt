package unnamed

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.torrivo.android.core.update.AppUpdatePolicy

/** Reads the JSON files that the app fetches from fixed addresses, such as the update policy. */
class CartRepository(private val urlFetcher: UrlFetcher, private val jsonConverter: Moshi) {
    /** The policy at [url], trimmed (see [AppUpdatePolicy.normalized]); a JSON null is refused. */
    suspend fun fetchUpdatePolicy(url: String): AppUpdatePolicy {
        val policy = urlFetcher.fetch(url).use { body ->
            jsonConverter.adapter(AppUpdatePolicy::class.java).fromJson(body.source())
        } ?: throw JsonDataException("The update policy is null")
        return policy.normalized()
    }
}
