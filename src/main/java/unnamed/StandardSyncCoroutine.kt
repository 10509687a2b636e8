/*
 * Runs the standard sync for a UserRoleManager, which consists only of refreshRole.
 */
package unnamed

internal suspend inline fun UserRoleManager.runStandardSync() {
    refreshRole()
}
