package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Plays haptic feedback on a view: a confirm for a completed action or success, a reject for an error, or a given
 * HapticFeedbackConstants value. Devices before Android 11 (no confirm and reject constants) get the nearest older
 * ones.
 */
class HapticController(private val view: View) : FormFeedback, ut2 {
    override fun signal(feedbackConstant: Int) {
        perform(feedbackConstant)
    }

    override fun reject() {
        playError()
    }

    /** The confirm feedback of a completed action. */
    fun perform() {
        perform(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** Plays the given HapticFeedbackConstants value. */
    override fun perform(feedbackConstant: Int) {
        view.performHapticFeedback(feedbackConstant)
    }

    fun confirm() {
        perform()
    }

    fun playSuccess() {
        perform()
    }

    fun playError() {
        perform(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS)
    }

    fun performSuccess() {
        playSuccess()
    }

    fun performError() {
        playError()
    }

    /** The confirm feedback of a success (HandleBillingStatus: entitlement verified). */
    fun success() {
        playSuccess()
    }

    /** The reject feedback of a failure (HandleBillingStatus: verification failed). */
    fun failure() {
        playError()
    }

    /** A warning: the long-press buzz, stronger than a tick and unlike the confirm and reject patterns. */
    fun performWarning() {
        perform(HapticFeedbackConstants.LONG_PRESS)
    }

    /** An informational notice: plays the given HapticFeedbackConstants value. */
    fun performInfo(feedbackConstant: Int) {
        perform(feedbackConstant)
    }
}

/** The feedback of a rule form's submit (ValidationLambda): a given HapticFeedbackConstants value, or a reject. */
interface FormFeedback {
    /** Plays the given HapticFeedbackConstants value. */
    fun signal(feedbackConstant: Int)

    /** The reject feedback of a refused form. */
    fun reject()
}

/** The same haptics under the other names the screens use. */
typealias HapticHelper = HapticController

typealias HapticFeedbackTrigger = HapticController

typealias HapticFeedback = HapticController
