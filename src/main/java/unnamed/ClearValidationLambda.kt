package unnamed

import kotlinx.coroutines.CoroutineScope as s31

/**
 * Hides the cross-platform option while a validation is pending.
 */
class ClearValidationLambda(
    @JvmField
    val pendingValidation: Boolean,
    @JvmField
    val showCrossPlatform: BooleanState
) {
    suspend operator fun invoke(scope: s31) {
        // Only clears the flag; it is never set back to true here.
        if (pendingValidation) {
            showCrossPlatform.value = false
        }
    }
}
