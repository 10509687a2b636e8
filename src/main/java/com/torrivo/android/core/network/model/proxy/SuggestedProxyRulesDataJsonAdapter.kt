/*
 * Reads and writes SuggestedProxyRulesData as a JSON object with a single suggestedRules array. A
 * List adapter carries the array and passes each element to the SuggestedProxyRule adapter.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SuggestedProxyRulesDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestedProxyRulesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestedRules")

    /**
     * Built from the parameterized List<SuggestedProxyRule> type, so each element goes through the
     * element adapter that Moshi resolves.
     */
    private val listOfSuggestedProxyRuleAdapter: JsonAdapter<List<SuggestedProxyRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SuggestedProxyRule::class.java), emptySet(), "suggestedRules")

    override fun toString(): String = "GeneratedJsonAdapter(${"SuggestedProxyRulesData"})"

    override fun fromJson(reader: JsonReader): SuggestedProxyRulesData {
        var suggestedRules: List<SuggestedProxyRule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while a missing key throws only after the
                // object is closed; either way the list is never null.
                0 -> suggestedRules = listOfSuggestedProxyRuleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suggestedRules", "suggestedRules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key is skipped along with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestedProxyRulesData(
            suggestedRules = suggestedRules ?: throw
            Util.missingProperty("suggestedRules", "suggestedRules", reader)
        )
    }

    /**
     * Always writes the suggestedRules key, even for an empty list, which becomes [].
     */
    override fun toJson(writer: JsonWriter, value_: SuggestedProxyRulesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestedRules")
        listOfSuggestedProxyRuleAdapter.toJson(writer, value_.suggestedRules)
        writer.endObject()
    }
}
