/*
 * Holds one update manifest read from JSON: two integer version numbers, a list version string, a
 * generation time in epoch milliseconds, a URL, a byte size, a sha256 string and an enabled flag.
 */
package com.torrivo.android.core.adblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdBlockUpdateManifest(
    @param:Json(name = "schemaVersion") val schemaVersion: Int,
    @param:Json(name = "listVersion") val listVersion: String,
    @param:Json(name = "srsFormatVersion") val srsFormatVersion: Int,
    @param:Json(name = "generatedAtEpochMillis") val generatedAtEpochMillis: Long,
    @param:Json(name = "url") val url: String,
    @param:Json(name = "byteSize") val byteSize: Long,
    @param:Json(name = "sha256") val sha256: String,
    @param:Json(name = "operationalEnabled") val operationalEnabled: Boolean,
)
