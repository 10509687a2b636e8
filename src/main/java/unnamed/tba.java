package unnamed;

import androidx.compose.runtime.Composer;

/** The sign-in's confirmation dialog under the short name the code calls it by (SignInParts.kt draws it). */
public final class tba {
    private tba() {
    }

    public static void f(String message, kg2 onConfirm, zf2 onDismiss, Composer composer, int changed) {
        SignInPartsKt.SignInConfirmDialog(message == null ? "" : message, onConfirm, onDismiss, composer, 0);
    }
}
