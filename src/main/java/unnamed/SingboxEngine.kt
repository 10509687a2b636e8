package unnamed

import android.content.Context
import android.util.Log
import io.nekohasekai.libbox.CommandServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SingboxEngine(
    private val context: Context,
    private val host: EngineHost,
) {
    internal var commandServer: CommandServer? = null
    /**
     * Serializes start, stop, apply and restart so engine transitions never overlap; each then
     * runs on the IO dispatcher.
     */
    private val mutex = Mutex()

    /**
     * Tunnel addresses are cleared before waiting on the mutex, so they reset even while another
     * operation holds it.
     */
    suspend fun startOrReload() = run {
        VpnConnectionState2.updateTunnelInfo(null, null)
        mutex.withLock {
            withContext(Dispatchers.IO) {
                doStartOrReload()
            }
        }
    }

    suspend fun stop() = mutex.withLock {
        withContext(Dispatchers.IO) {
            doStop()
        }
    }

    suspend fun applyConfig(config: EngineConfig) = mutex.withLock {
        withContext(Dispatchers.IO) {
            doApplyConfig(config)
        }
    }

    suspend fun restartEngine() = mutex.withLock {
        withContext(Dispatchers.IO) {
            doRestart()
        }
    }

    /** The config the engine runs, or last ran; applyConfig replaces it. */
    private var engineConfig: EngineConfig? = null

    /**
     * Sets libbox up once per process, then starts the service on the current config, or reloads
     * the running one. The command server is made on first use and reports to the host.
     */
    private suspend fun doStartOrReload() {
        val config = engineConfig ?: host.currentEngineConfig()
            ?: throw IllegalStateException("No sing-box config to start")
        engineConfig = config
        val paths = SingboxPaths.of(context)
        if (!LibboxSetupState.configured) {
            SingboxInitializer(paths)().getOrThrow()
        }
        val content = injectFakeIpCacheFile(config.content, paths.workingPath)
        val server = commandServer ?: CommandServer(host).also { commandServer = it }
        server.startOrReloadService(content)
        logCacheFileState(paths.workingPath)
    }

    /** Stops the service and drops the command server; the config is kept for a later start. */
    private fun doStop() {
        closeCommandServer()
    }

    /** Keeps the new config; a running service reloads on it at once. */
    private suspend fun doApplyConfig(config: EngineConfig) {
        engineConfig = config
        if (commandServer != null) {
            doStartOrReload()
        }
    }

    /** Stops the service and starts it again on the current config. */
    private suspend fun doRestart() {
        closeCommandServer()
        doStartOrReload()
    }

    private fun closeCommandServer() {
        commandServer?.let { server ->
            try {
                server.close()
            } catch (t: Throwable) {
                Log.w(TAG, "Failed to close libbox command server cleanly", t)
            }
        }
        // Cleared even when close throws, so a failed close is never retried on the same server.
        commandServer = null
    }

    private companion object {
        const val TAG = "SingboxEngine"
        const val FAKEIP_TAG = "FakeIP"

        /**
         * Enables the experimental cache_file (with fakeip storage) at "cache.db" in the given
         * data dir. Falls back to the original config if the JSON cannot be edited.
         */
        fun injectFakeIpCacheFile(configJson: String, dataDir: String): String {
            val cacheFile = File(dataDir, "cache.db").absolutePath
            val dir = File(dataDir)
            // The mkdirs result is ignored; a failure surfaces through the write probe below.
            dir.mkdirs()
            // The probe result is only logged; the cache section is injected whether or not the
            // directory is writable.
            val writable = try {
                val probe = File(dir, ".fakeip_write_probe")
                probe.writeText("ok")
                probe.delete()
                true
            } catch (t: Throwable) {
                Log.w(FAKEIP_TAG, "cache_file dir NOT writable at $dataDir", t)
                false
            }
            Log.i(FAKEIP_TAG, "cache_file path=$cacheFile writable=$writable")

            return try {
                val root = JSONObject(configJson)
                // Existing experimental and cache_file keys are kept; only enabled, path and
                // store_fakeip are overwritten.
                val experimental = root.optJSONObject("experimental") ?: JSONObject()
                val cacheFileSection = experimental.optJSONObject("cache_file") ?: JSONObject()
                cacheFileSection.put("enabled", true)
                cacheFileSection.put("path", cacheFile)
                cacheFileSection.put("store_fakeip", true)
                experimental.put("cache_file", cacheFileSection)
                root.put("experimental", experimental)
                Log.i(FAKEIP_TAG, "Injected experimental.cache_file (store_fakeip=true)")
                root.toString()
            } catch (t: Throwable) {
                Log.w(FAKEIP_TAG, "Could not inject cache_file; using original config", t)
                configJson
            }
        }

        /**
         * Diagnostic only; a missing cache.db is logged, not treated as an error.
         */
        fun logCacheFileState(dataDir: String) {
            val f = File(dataDir, "cache.db")
            if (f.exists()) {
                Log.i(FAKEIP_TAG, "cache_file present after startOrReload: ${f.absolutePath} size=${f.length()} bytes")
            } else {
                Log.w(FAKEIP_TAG, "cache_file MISSING after startOrReload: ${f.absolutePath}")
            }
        }
    }
}
