/*
 * Sets Loading and runs onAction, treating a throw as false; on true, performs haptic feedback and
 * holds Success for two seconds before Idle.
 */
package unnamed

suspend fun hapticStatus(
    haptic: HapticHelper,
    status: StatusState,
    onAction: suspend () -> Boolean
) {
    status.setValue(ActionStatus.Loading)
    val result = runCatching { onAction() }.getOrElse { false }
    if (result) {
        haptic.perform()
        status.setValue(ActionStatus.Success)
        CoroutineCalls.delay(2000L)
    }
    status.setValue(ActionStatus.Idle)
}
