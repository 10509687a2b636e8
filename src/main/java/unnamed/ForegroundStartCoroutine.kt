/*
 * Runs the billing manager's foreground recovery with a false argument.
 */
package unnamed

suspend fun GooglePlayBillingManager.foregroundStartCoroutine() {
    recoverOnForeground(false)
}
