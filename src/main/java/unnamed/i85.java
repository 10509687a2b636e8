/*
 * Keeps the seven arguments of SignInComposables.SignInScreen and its changed mask, and calls the
 * screen again with exactly those values when the runtime invokes this block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SignInScreen's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class i85 implements Function2<Composer, Integer, Unit> {
    private final boolean loading;
    private final zf2 onGoogleClick;
    private final kg2 onResult;
    private final Modifier modifier;
    private final boolean signedIn;
    private final zf2 onCrossPlatformClick;
    private final bx3 viewModel;
    private final int changed;

    public i85(boolean loading, zf2 onGoogleClick, kg2 onResult, Modifier modifier, boolean signedIn, zf2 onCrossPlatformClick, bx3 viewModel, int changed) {
        this.loading = loading;
        this.onGoogleClick = onGoogleClick;
        this.onResult = onResult;
        this.modifier = modifier;
        this.signedIn = signedIn;
        this.onCrossPlatformClick = onCrossPlatformClick;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; the saved mask with bit 0 set goes through vj1.X.
        // Argument order follows SignInScreen, where loading and signedIn are both booleans and
        // the two click actions share a type, so a swap would still compile.
        SignInComposables.SignInScreen(loading, onGoogleClick, onResult, modifier, signedIn, onCrossPlatformClick, viewModel, composer, vj1.X(changed | 1));
        return Unit.INSTANCE;
    }
}
