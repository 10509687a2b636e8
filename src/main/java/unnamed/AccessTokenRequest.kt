package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The refresh token to trade for a new access token; required and non-null.
 */
@JsonClass(generateAdapter = true)
data class AccessTokenRequest(
    @Json(name = "torrivoUserRefreshToken")
    val torrivoUserRefreshToken: String
)
