/*
 * Holds a name, a server URL and a list of servers, mapped to the JSON keys name, serverURL and
 * servers.
 */
package com.torrivo.android.core.dns

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class CustomDnsProvider(
    @JvmField
    @JsonName(name = "name") val name: String,
    @JsonName(name = "serverURL") val serverUrl: String,
    @JsonName(name = "servers") val servers: List<String>,
)
