package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.view.View;

/** Compose runtime helpers under the short name the compiled code calls them by. */
public final class rc1 {
    private rc1() {
    }

    /** rememberUpdatedState(value): a state that always holds the latest value. */
    public static MutableState T(Object value, Composer composer) {
        return StateHelpers.rememberUpdated(value, composer);
    }

    /**
     * remember(view) { HapticController(view) } for the LocalView of the composition: the haptic feedback of the
     * calling screen, rebuilt only when the view changes.
     */
    public static HapticController S(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.changed(view);
        Object slot = composer.rememberedValue();
        if (viewChanged || slot == Composer.Companion.getEmpty()) {
            slot = new HapticController(view);
            composer.updateRememberedValue(slot);
        }
        return (HapticController) slot;
    }

    /**
     * The view-model factory for owner as the compiled viewModel() call takes it: the owner's default
     * factory when it has one, else null (ViewModelProvider's own default then applies).
     */
    public static androidx.lifecycle.ViewModelProvider.Factory r(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }

    /** The calling screen's haptic feedback, through the handle on the composer. */
    public static HapticController S(gq0 composer) {
        return S(composer.composer);
    }
}
