/*
 * Gives one haptic pulse on the held View by trying a fixed list of feedback constants in order
 * and performing the first one HapticFeedbacks reports as supported. When none is supported the
 * method returns without any feedback.
 */
package unnamed;

import android.view.View;

public final class HapticPerformer implements Performer {
    public final View viewProvider;

    public HapticPerformer(View view) {
        this.viewProvider = view;
    }

    @Override
    public final void performHaptic() {
        View view = this.viewProvider;
        // The order sets priority: an earlier constant is used even when later ones are supported
        // too, and each check stops the chain once it succeeds.
        if (HapticFeedbacks.isSupported(16)) {
            view.performHapticFeedback(16);
        } else if (HapticFeedbacks.isSupported(6)) {
            view.performHapticFeedback(6);
        } else if (HapticFeedbacks.isSupported(13)) {
            view.performHapticFeedback(13);
        } else if (HapticFeedbacks.isSupported(23)) {
            view.performHapticFeedback(23);
        } else if (HapticFeedbacks.isSupported(3)) {
            view.performHapticFeedback(3);
        } else if (HapticFeedbacks.isSupported(0)) {
            view.performHapticFeedback(0);
        } else if (HapticFeedbacks.isSupported(17)) {
            view.performHapticFeedback(17);
        } else if (HapticFeedbacks.isSupported(27)) {
            view.performHapticFeedback(27);
        } else if (HapticFeedbacks.isSupported(26)) {
            view.performHapticFeedback(26);
        } else if (HapticFeedbacks.isSupported(9)) {
            view.performHapticFeedback(9);
        } else if (HapticFeedbacks.isSupported(22)) {
            view.performHapticFeedback(22);
        } else if (HapticFeedbacks.isSupported(21)) {
            view.performHapticFeedback(21);
        } else if (HapticFeedbacks.isSupported(1)) {
            view.performHapticFeedback(1);
        }
    }
}
