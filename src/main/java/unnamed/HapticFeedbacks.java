/*
 * Looks up the API level that added a HapticFeedbackConstants value and compares it with the
 * running device's SDK_INT, so callers can check a constant before playing it. The class keeps no
 * state and cannot be instantiated.
 */
package unnamed;

import android.os.Build;
import android.view.HapticFeedbackConstants;

/** Which android.view.HapticFeedbackConstants values this device's Android version knows. */
public final class HapticFeedbacks {
    private HapticFeedbacks() {
    }

    /** True when the platform defines the given HapticFeedbackConstants value (each came with one API level). */
    public static boolean isSupported(int feedbackConstant) {
        return Build.VERSION.SDK_INT >= introducedIn(feedbackConstant);
    }

    private static int introducedIn(int feedbackConstant) {
        // Any constant not listed falls to Integer.MAX_VALUE, which no SDK_INT reaches, so
        // isSupported returns false for it. LONG_PRESS, VIRTUAL_KEY and KEYBOARD_TAP return 1, so
        // every device passes. For example, CONFIRM maps to R (30): a device on API 29 gets false,
        // and one on 30 gets true.
        switch (feedbackConstant) {
            case HapticFeedbackConstants.LONG_PRESS:
            case HapticFeedbackConstants.VIRTUAL_KEY:
            case HapticFeedbackConstants.KEYBOARD_TAP:
                return 1;
            case HapticFeedbackConstants.CLOCK_TICK:
                return Build.VERSION_CODES.LOLLIPOP;
            case HapticFeedbackConstants.CONTEXT_CLICK:
                return Build.VERSION_CODES.M;
            case HapticFeedbackConstants.KEYBOARD_RELEASE:
            case HapticFeedbackConstants.VIRTUAL_KEY_RELEASE:
            case HapticFeedbackConstants.TEXT_HANDLE_MOVE:
                return Build.VERSION_CODES.O_MR1;
            case HapticFeedbackConstants.GESTURE_START:
            case HapticFeedbackConstants.GESTURE_END:
            case HapticFeedbackConstants.CONFIRM:
            case HapticFeedbackConstants.REJECT:
                return Build.VERSION_CODES.R;
            case HapticFeedbackConstants.TOGGLE_ON:
            case HapticFeedbackConstants.TOGGLE_OFF:
            case HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE:
            case HapticFeedbackConstants.GESTURE_THRESHOLD_DEACTIVATE:
            case HapticFeedbackConstants.DRAG_START:
            case HapticFeedbackConstants.SEGMENT_TICK:
            case HapticFeedbackConstants.SEGMENT_FREQUENT_TICK:
                return Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
            default:
                return Integer.MAX_VALUE;
        }
    }
}
