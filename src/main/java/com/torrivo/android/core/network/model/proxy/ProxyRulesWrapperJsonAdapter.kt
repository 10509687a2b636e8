/*
 * Reads and writes a ProxyRulesWrapper as a JSON object holding one proxyRules array. A List
 * adapter carries the array, and Moshi's ProxyRule adapter handles each element.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProxyRulesWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProxyRulesWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("proxyRules")

    /**
     * Built from the parameterized List<ProxyRule> type, so element conversion goes through
     * whatever adapter Moshi provides for ProxyRule.
     */
    private val listOfProxyRuleAdapter: JsonAdapter<List<ProxyRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProxyRule::class.java), emptySet(), "proxyRules")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProxyRulesWrapper"})"

    override fun fromJson(reader: JsonReader): ProxyRulesWrapper {
        var proxyRules: List<ProxyRule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The key is required and may not be null: a JSON null throws here, and an absent
                // key throws after the object ends; an empty array is accepted as an empty list.
                0 -> proxyRules = listOfProxyRuleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("proxyRules", "proxyRules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProxyRulesWrapper(
            proxyRules = proxyRules ?: throw Util.missingProperty("proxyRules", "proxyRules",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProxyRulesWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("proxyRules")
        listOfProxyRuleAdapter.toJson(writer, value_.proxyRules)
        writer.endObject()
    }
}
