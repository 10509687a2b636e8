package unnamed

import android.content.Context
import com.squareup.moshi.Moshi
import com.torrivo.android.core.adblock.AdBlockUpdateManifest
import com.torrivo.android.core.adblock.AdBlockUpdateManifestJsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class RouteConfigBuilder(
    val context: Context,
) {
    /**
     * Builds on the background dispatcher. Any exception becomes a failed Result instead of being
     * thrown.
     * The engine checks the probe config first (SingBoxConfigChecker): a rule-set file that it
     * cannot read fails.
     */
    suspend fun createConfig(file: File): Result<String> =
        withContext(Dispatchers.Default) {
            runCatching {
                SingBoxConfigChecker(this@RouteConfigBuilder, file)().getOrThrow()
                buildConfig(this@RouteConfigBuilder, file)
            }
        }

    /**
     * Reads an ad-block update manifest: every field must be there (the adapter rejects a missing
     * one), the rule set must be an SRS version the app reads, with a positive size and a SHA-256 of
     * 64 hex digits.
     */
    fun parseManifest(text: String): AdBlockUpdateManifest {
        val manifest = AdBlockUpdateManifestJsonAdapter(Moshi.Builder().build()).fromJson(text)
            ?: error("Ad-block manifest is empty")
        require(manifest.srsFormatVersion in 1..RuleSetFormat.MAX_VERSION) { "Unsupported ad-block rule-set format" }
        require(manifest.byteSize > 0L) { "Ad-block manifest has no rule-set size" }
        require(Regex("^[0-9a-fA-F]{64}$").matches(manifest.sha256)) { "Ad-block manifest has no valid SHA-256" }
        return manifest
    }

    companion object {
        /**
         * root is not read. Logging is off and there is one direct outbound. Traffic matched by
         * the binary rule set at file is rejected, and everything else goes direct. The rule set's
         * tag must equal the name in the rule.
         */
        @JvmStatic
        fun buildConfig(root: RouteConfigBuilder, file: File): String =
            JSONObject()
                .put("log", JSONObject().put("disabled", true))
                .put(
                    "outbounds",
                    JSONArray().put(
                        JSONObject()
                            .put("type", "direct")
                            .put("tag", "direct"),
                    ),
                ).put(
                    "route",
                    JSONObject()
                        .put(
                            "rule_set",
                            JSONArray().put(
                                JSONObject()
                                    .put("type", "local")
                                    .put("tag", "adblock-probe")
                                    .put("format", "binary")
                                    .put("path", file.absolutePath),
                            ),
                        ).put(
                            "rules",
                            JSONArray().put(
                                JSONObject()
                                    .put("rule_set", JSONArray().put("adblock-probe"))
                                    .put("action", "reject"),
                            ),
                        ).put("final", "direct"),
                ).toString()
    }
}
