package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hides the cross-platform option while a validation is pending.
 */
class ClearValidationLambda(
    @JvmField
    val pendingValidation: Boolean,
    @JvmField
    val showCrossPlatform: BooleanState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only clears the flag; it is never set back to true here.
        if (pendingValidation) {
            showCrossPlatform.value = false
        }
    }
}
