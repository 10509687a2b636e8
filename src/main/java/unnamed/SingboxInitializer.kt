/*
 * Configures Libbox with the given paths and records the outcome in SingboxRuntime and
 * LibboxSetupState. On success it sets the runtime flags, version and ABI and clears any earlier
 * error. On failure it stores and logs the error message, and returns the failed Result instead of
 * throwing.
 */
package unnamed

import android.os.Build
import android.util.Log
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.SetupOptions

class SingboxInitializer(
    private val paths: SingboxPaths
) {
    suspend operator fun invoke(): Result<Unit> {
        val result = runCatching {
            val setupOptions = SetupOptions().apply {
                setBasePath(paths.basePath)
                setWorkingPath(paths.workingPath)
                setTempPath(paths.tempPath)
                setFixAndroidStack(true)
                setLogMaxLines(3000L)
                setCrashReportSource("vpn")
                setDebug(true)
            }
            Libbox.setup(setupOptions)
            val abi = Build.SUPPORTED_ABIS.firstOrNull().orEmpty().ifEmpty { "unknown" }
            // A failing version lookup gives "unknown" instead of failing setup.
            val version = runCatching { Libbox.version() }.getOrDefault("unknown")
            LibboxSetupState.configured = true
            SingboxRuntime.initialized = true
            SingboxRuntime.version = version
            SingboxRuntime.abi = abi
            SingboxRuntime.error = null
        }
        result.exceptionOrNull()?.let { throwable ->
            SingboxRuntime.error = "Failed to initialize libbox: ${throwable.message ?: throwable::class.java.simpleName}"
            Log.e("SingboxRuntime", SingboxRuntime.error, throwable)
        }
        return result
    }
}
