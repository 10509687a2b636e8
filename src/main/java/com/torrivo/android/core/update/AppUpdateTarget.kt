/*
 * Where an update leads: when a JSON key is absent, type defaults to PLAY_STORE and url defaults
 * to null.
 */
package com.torrivo.android.core.update

import unnamed.AppUpdateTargetType
import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class AppUpdateTarget(
    @p83(name = "type") val type: AppUpdateTargetType = AppUpdateTargetType.PLAY_STORE,
    @p83(name = "url") val url: String? = null,
)
