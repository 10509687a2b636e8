/*
 * Checks a sing-box config built from a file. It first creates the singbox, working and cache
 * directories under the app's files dir and initializes sing-box with those paths. Any error
 * becomes a failed Result, except cancellation.
 */
package unnamed

import io.nekohasekai.libbox.Libbox
import java.io.File
import java.util.concurrent.CancellationException

internal class SingBoxConfigChecker(
    private val routeConfigBuilder: RouteConfigBuilder,
    private val file: File
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val baseDir = File(routeConfigBuilder.context.filesDir, "singbox")
            baseDir.mkdirs()
            val workingDir = File(baseDir, "working")
            workingDir.mkdirs()
            val cacheDir = File(baseDir, "cache")
            cacheDir.mkdirs()
            // getOrThrow turns an initializer failure into an exception, so checkConfig is skipped
            // and the catch reports that failure.
            SingboxInitializer(
                SingboxPaths(baseDir.absolutePath, workingDir.absolutePath, cacheDir.absolutePath)
            )().getOrThrow()
            Libbox.checkConfig(RouteConfigBuilder.buildConfig(
                routeConfigBuilder,
                file
            ))
            Result.success(Unit)
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation is not turned into an ordinary failure
            // result.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
