/*
 * Pauses the command server, and returns a failure when no server is running.
 */
package unnamed

internal suspend fun SingboxEngine.pauseCommandServerCoroutine(): Result<Unit> =
  runCatching {
    commandServer
      ?.pause() ?: error("sing-box command server is not running")
  }
