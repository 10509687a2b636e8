/*
 * Claims the given launch through the query handler and returns its boolean answer.
 */
package unnamed

class LaunchDelegate(
    private val queryHandler: QueryHandler,
    private val launch: LaunchClaim
) {
    suspend operator fun invoke(): Boolean {
        return queryHandler.claimLaunch(launch)
    }
}
