/*
 * Hands the stored handler and launch claim to QueryHandlerLaunches.runLaunch.
 */
package unnamed

class LaunchCoroutine(
    private val store: QueryHandler,
    private val launch: LaunchClaim
) {
    suspend fun run() {
        QueryHandlerLaunches.runLaunch(store, launch)
    }
}
