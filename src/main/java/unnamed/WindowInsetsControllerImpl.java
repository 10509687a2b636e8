/*
 * Toggles light status and navigation bar appearance on a window. Each setter writes the matching
 * bit both into the decor view's legacy system UI flags and into the WindowInsetsController
 * appearance, so the two mechanisms stay in step.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl extends WindowInsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsControllerImpl(Window window) {
        // The controller is fetched once here, and both setters reuse it.
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // ORing in 16 turns the bit on, while the off branch masks with -17, which is ~16,
                // so other visibility flags stay untouched.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            // The second argument is the mask, so only bit 16 changes: it is set to 16 when light
            // and to 0 when not.
            this.insetsController.setSystemBarsAppearance(16, 16);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        this.insetsController.setSystemBarsAppearance(0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            this.insetsController.setSystemBarsAppearance(8, 8);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -8193 is ~8192, so this clears only the bit that the 8192 OR above sets.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        this.insetsController.setSystemBarsAppearance(0, 8);
    }
}
