package unnamed

import com.torrivo.android.core.network.model.payment.GooglePlayPreflightRequest
import com.torrivo.android.core.network.model.payment.GooglePlayPreflightResponse
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncRequest
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResponse
import retrofit2.http.Body as d90
import retrofit2.http.HeaderMap as em6
import retrofit2.http.POST as dm4

interface GooglePlayPurchaseApi {
    /**
     * Both calls take a request body plus cookies and return a typed response.
     */
    @dm4("v1/payment/google/purchases/sync")
    suspend fun syncGooglePurchases(@d90 body: GooglePurchaseSyncRequest, @em6 cookies: HttpResult): GooglePurchaseSyncResponse

    /**
     * Preflight has its own path and its own request and response types.
     */
    @dm4("v1/payment/google/preflight")
    suspend fun preflightGooglePlay(@d90 body: GooglePlayPreflightRequest, @em6 cookies: HttpResult): GooglePlayPreflightResponse
}
