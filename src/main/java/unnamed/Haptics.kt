package unnamed

/**
 * Haptic feedback as the merged lambdas name it (ResponseHandler: `haptics.perform(constant)` with a
 * HapticFeedbackConstants value); [HapticController] is the one implementation, built per view by rc1.S.
 */
interface Haptics {
    fun perform(feedbackConstant: Int)
}
