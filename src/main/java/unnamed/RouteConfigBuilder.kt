package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

internal class RouteConfigBuilder(
    val context: Context,
) {
    /**
     * Builds on the background dispatcher. Any exception becomes a failed Result instead of being
     * thrown.
     */
    suspend fun createConfig(file: File): Result<String> =
        withContext(Dispatchers.Default) {
            runCatching {
                buildConfig(this@RouteConfigBuilder, file)
            }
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
