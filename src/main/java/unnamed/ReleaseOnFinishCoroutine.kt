/*
 * Loads cached flags, then unlocks refreshLock even when loading throws.
 */
package unnamed

internal suspend fun FeatureFlagManager.releaseOnFinishCoroutine() {
    try {
        this@releaseOnFinishCoroutine.loadCachedFlags()
    } finally {
        this@releaseOnFinishCoroutine.refreshLock.unlock(Unit)
    }
}
