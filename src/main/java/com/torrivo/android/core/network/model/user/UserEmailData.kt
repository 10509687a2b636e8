package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

/**
 * The data payload for user email info.
 */
@t83(generateAdapter = true)
public data class UserEmailData(
    @p83(name = "torrivoUserEmail") val torrivoUserEmail: String?
)
