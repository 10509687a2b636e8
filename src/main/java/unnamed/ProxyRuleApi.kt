/*
 * Declares the Retrofit endpoints for proxy rules: fetching suggested rules, posting suggestions,
 * and listing, adding, updating and deleting rules, plus creating a PAC file. Each call suspends
 * until the response has been converted to its model type.
 */
package unnamed

import com.torrivo.android.core.network.model.proxy.PacFileResponse
import com.torrivo.android.core.network.model.proxy.ProxyRuleGenericResponse
import com.torrivo.android.core.network.model.proxy.ProxyRuleResponse
import com.torrivo.android.core.network.model.proxy.SuggestedProxyRulesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Keeps the Map<String, Any> body parameters free of wildcard types in the generated Java
 * signatures, so Retrofit sees plain Map<String, Object> types.
 */
@JvmSuppressWildcards
interface ProxyRuleApi {
    @GET("v1/proxy/suggested-rules")
    suspend fun getSuggestedProxyRules(
        @Query("top") top: Int,
        @Query("filter") filter: String,
    ): SuggestedProxyRulesResponse
    /**
     * Same path as the GET above, but this call sends the map as the request body.
     */
    @POST("v1/proxy/suggested-rules")
    suspend fun suggestProxyRules(@Body request: Map<String, Any>): ProxyRuleGenericResponse
    @HTTP(method = "DELETE", path = "v1/proxy/rules", hasBody = true)
    suspend fun deleteProxyRules(@Body request: Map<String, Any>): ProxyRuleGenericResponse
    @GET("v1/proxy/rules")
    suspend fun getProxyRules(): ProxyRuleResponse
    @PUT("v1/proxy/rules")
    suspend fun updateProxyRules(@Body request: Map<String, Any>): ProxyRuleGenericResponse
    @POST("v1/proxy/rules")
    suspend fun addProxyRules(@Body request: Map<String, Any>): ProxyRuleGenericResponse
    @POST("v1/pac/createPacFile")
    suspend fun createPacFile(): PacFileResponse
}
