/*
 * Retrofit interface for two suspend POST calls on the Google Play payment endpoints, each sending
 * its request object as the body and returning the parsed response.
 */
package unnamed

import com.torrivo.android.core.network.model.payment.GooglePlayPreflightRequest
import com.torrivo.android.core.network.model.payment.GooglePlayPreflightResponse
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncRequest
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GooglePlayPurchaseApi {
    /**
     * Both calls take the same cookies header map, and Retrofit adds each of its entries as a
     * request header.
     */
    @POST("v1/payment/google/purchases/sync")
    suspend fun syncGooglePurchases(@Body body: GooglePurchaseSyncRequest, @HeaderMap cookies: HttpResult): GooglePurchaseSyncResponse

    @POST("v1/payment/google/preflight")
    suspend fun preflightGooglePlay(@Body body: GooglePlayPreflightRequest, @HeaderMap cookies: HttpResult): GooglePlayPreflightResponse
}
