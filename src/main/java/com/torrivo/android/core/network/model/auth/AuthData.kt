/*
 * Holds the user id and access token, both required and non-null, plus a registration flag that
 * defaults to false and an optional auth method defaulting to null.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class AuthData(
    @p83(name = "torrivoUserId") val torrivoUserId: String,
    @p83(name = "torrivoUserAccessToken") val torrivoUserAccessToken: String,
    @p83(name = "isDeviceRegistered") val isDeviceRegistered: Boolean = false,
    @p83(name = "authMethod") val authMethod: String? = null
)
