/*
 * Compose content lambda that picks one of three composables from a fixed kind and draws it with a
 * stored modifier. It is invoked with a Composer and an Integer, and it returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import unnamed.compose.ComposeHelpers;

public final class LambdaDispatcher implements Function2 {
    public final int kind;
    public final Modifier modifier;

    public LambdaDispatcher(Modifier modifier2, int unusedArity, int kind) {
        this.kind = kind;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        int bitFlags = this.kind;
        Composer composerImpl = (Composer) composer;
        ((Integer) arg2).getClass();
        // The second argument is only cast and checked for null, and its value is not used
        // otherwise. Kind 0 draws UpgradeBanner, kind 1 draws Divider, and any other value draws
        // AppNameHeader.
        switch (bitFlags) {
            case 0:
                // Each branch computes its changed flags fresh from the constant 1 rather than
                // from the caller's argument.
                int dirty = RecomposeFlags.updateChangedFlags(1);
                ConnectionHubComposables.UpgradeBanner(this.modifier, composerImpl, dirty);
                break;
            case 1:
                int dirty1 = RecomposeFlags.updateChangedFlags(1);
                ComposeHelpers.Divider(this.modifier, composerImpl, dirty1);
                break;
            default:
                int dirty2 = RecomposeFlags.updateChangedFlags(1);
                TutorialScreens.AppNameHeader(this.modifier, composerImpl, dirty2);
                break;
        }

        return Unit.INSTANCE;
    }
}
