package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * torrivoUserStatus has no default, so the object must carry it as a non-null string.
 */
@JsonClass(generateAdapter = true)
data class UserStatusData(
    @Json(name = "torrivoUserStatus") val torrivoUserStatus: String
)
