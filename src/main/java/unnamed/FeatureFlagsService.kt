/*
 * Retrofit API with one suspending GET of v1/feature-flags that returns the flags response.
 */
package unnamed

import com.torrivo.android.core.network.model.feature.FeatureFlagsResponse
import retrofit2.http.GET

interface FeatureFlagsService {
    @GET("v1/feature-flags")
    suspend fun fetchFeatureFlags(): FeatureFlagsResponse
}
