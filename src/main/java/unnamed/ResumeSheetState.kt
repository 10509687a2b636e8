/*
 * Stops the host's animatable, ending any animation it is running.
 */
package unnamed

internal suspend fun SheetHost.ResumeSheetState() {
    animatable.stop()
}
