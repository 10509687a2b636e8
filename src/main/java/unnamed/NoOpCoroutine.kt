/*
 * Ignores all four inputs and returns whatever SnapshotFactory.snapshot() yields.
 */
package unnamed

class NoOpCoroutine {
    suspend operator fun invoke(
        connectionState: ConnectionState,
        profileSettings: ProfileSettings,
        value: String,
        extra: ExtraState,
    ): Any = SnapshotFactory.snapshot()
}
