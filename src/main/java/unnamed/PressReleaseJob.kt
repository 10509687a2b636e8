/*
 * Runs this delegate's finish call as its own suspendable job.
 */
package unnamed

suspend fun DensityDelegate.PressReleaseJob() {
    finish()
}
