package unnamed

import com.torrivo.android.core.network.api.CountryResponse
import com.torrivo.android.core.network.api.FreeCountryResponse
import com.torrivo.android.core.network.api.SubscriptionCountryResponse
import retrofit2.http.GET as ApiRequest
import retrofit2.http.Url as ApiUrl

/**
 * Each call fetches from the URL passed in, not from a fixed path.
 */
interface CountryApi {

    @ApiRequest
    suspend fun fetchSubscriptionCountries(@ApiUrl url: String): SubscriptionCountryResponse

    @ApiRequest
    suspend fun fetchCountries(@ApiUrl url: String): CountryResponse

    @ApiRequest
    suspend fun fetchFreeCountries(@ApiUrl url: String): FreeCountryResponse
}
