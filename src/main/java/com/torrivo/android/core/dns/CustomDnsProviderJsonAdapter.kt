/*
 * Converts CustomDnsProvider to and from JSON. fromJson reads the three keys in any order into
 * local variables and builds the object only after the closing brace. toJson writes the keys back
 * in a fixed order through the same two shared adapters that fromJson uses.
 */
package com.torrivo.android.core.dns

import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonAdapter as JsonCodec
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.Types as TypeFactory

class CustomDnsProviderJsonAdapter(moshi: JsonConverter) : JsonCodec<CustomDnsProvider>() {
    /**
     * The order of the keys fixes the indexes that selectName returns: 0 is name, 1 is serverURL
     * and 2 is servers.
     */
    private val options: JsonOptions = JsonOptions.of("name", "serverURL", "servers")

    private val stringAdapter: JsonCodec<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStringAdapter: JsonCodec<List<String>> = moshi.adapter(
        TypeFactory.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "servers"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CustomDnsProvider)"

    override fun fromJson(reader: JsonInput): CustomDnsProvider {
        reader.beginObject()
        var name: String? = null
        var serverUrl: String? = null
        var servers: List<String>? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. A JSON null for any of
            // these keys throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    serverUrl = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "serverUrl",
                        "serverURL",
                        reader
                    )
                }
                2 -> {
                    servers = listOfStringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "servers",
                        "servers",
                        reader
                    )
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value, however nested, have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after endObject, so a missing field fails once the whole
        // object has been read. The error uses the Kotlin name first and the JSON name second, as
        // in serverUrl and serverURL.
        return CustomDnsProvider(
            name = name ?: throw AdapterUtil.missingProperty("name", "name", reader),
            serverUrl = serverUrl ?: throw AdapterUtil.missingProperty("serverUrl", "serverURL", reader),
            servers = servers ?: throw AdapterUtil.missingProperty("servers", "servers", reader)
        )
    }

    /**
     * All three fields are always written. A null object throws unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonOutput, value_: CustomDnsProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("serverURL")
        stringAdapter.toJson(writer, value_.serverUrl)
        writer.name("servers")
        listOfStringAdapter.toJson(writer, value_.servers)
        writer.endObject()
    }
}
