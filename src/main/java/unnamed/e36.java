package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.ScreenStates.ha4;

/**
 * The sign-in screen's content in its box: the app's name and what signing in is for, appearing once; the footer
 * with Google and the cross-platform token; a way out ([onResult]) and to the help sheet. Signed in, the footer's
 * second button signs out after the dialog asks.
 */
public final class e36 implements pg2 {
    private final boolean loading;
    private final boolean signedIn;
    private final ha4 showSheet;
    private final kg2 onResult;
    private final HapticController haptics;
    private final ha4 showDialog;
    private final ha4 appeared;
    private final zf2 onGoogleClick;
    private final zf2 onCrossPlatformClick;

    public e36(boolean loading, boolean signedIn, ha4 showSheet, kg2 onResult, HapticController haptics, ha4 showDialog,
            ha4 appeared, zf2 onGoogleClick, zf2 onCrossPlatformClick) {
        this.loading = loading;
        this.signedIn = signedIn;
        this.showSheet = showSheet;
        this.onResult = onResult;
        this.haptics = haptics;
        this.showDialog = showDialog;
        this.appeared = appeared;
        this.onGoogleClick = onGoogleClick;
        this.onCrossPlatformClick = onCrossPlatformClick;
    }

    @Override
    public Object g(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SignInPartsKt.SignInContent(loading, signedIn, showSheet, onResult, haptics, showDialog, appeared, onGoogleClick,
                    onCrossPlatformClick, composer, 0);
        }
        return d37.a;
    }
}
