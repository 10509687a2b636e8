/*
 * Retrofit endpoints for the subscription, full and free country lists; each call takes the
 * complete request URL through @Url, so no path is fixed here.
 */
package unnamed

import com.torrivo.android.core.network.api.CountryResponse
import com.torrivo.android.core.network.api.FreeCountryResponse
import com.torrivo.android.core.network.api.SubscriptionCountryResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface CountryApi {

    @GET
    suspend fun fetchSubscriptionCountries(@Url url: String): SubscriptionCountryResponse

    @GET
    suspend fun fetchCountries(@Url url: String): CountryResponse

    @GET
    suspend fun fetchFreeCountries(@Url url: String): FreeCountryResponse
}
