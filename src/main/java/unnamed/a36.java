/*
 * Holds the arguments of one SignInFooter call: its width, loading flag, both click callbacks and
 * signed-in flag. Handed to the composer as a restart block, it composes the footer again on its
 * own with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SignInFooter's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class a36 implements Function2<Composer, Integer, Unit> {
    private final float width;
    private final boolean loading;
    private final zf2 onGoogleClick;
    private final zf2 onCrossPlatformClick;
    private final boolean signedIn;
    /**
     * The changed mask of the call that built this block. invoke sets its lowest bit before
     * passing it on.
     */
    private final int changed;

    public a36(float width, boolean loading, zf2 onGoogleClick, zf2 onCrossPlatformClick, boolean signedIn, int changed) {
        this.width = width;
        this.loading = loading;
        this.onGoogleClick = onGoogleClick;
        this.onCrossPlatformClick = onCrossPlatformClick;
        this.signedIn = signedIn;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SignInComposables.SignInFooter(width, loading, onGoogleClick, onCrossPlatformClick, signedIn, composer, vj1.X(changed | 1));
        return Unit.INSTANCE;
    }
}
