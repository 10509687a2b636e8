/*
 * Suspends until the role manager has refreshed the role.
 */
package unnamed

class ManagerRefresher(
    private val manager: UserRoleManager,
) {
    suspend fun run() {
        manager.refreshRole()
    }
}
