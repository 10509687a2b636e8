package unnamed;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import java.security.GeneralSecurityException;

/**
 * Two things under one name. An instance is the splash screen's exit listener: it removes the
 * splash view as soon as the splash exits, with no exit animation of its own. The static methods
 * mark points that callers do not expect to reach: each one throws, so a caller's statement after
 * the call never runs.
 */
public final class UnreachableMarker implements SplashScreen.OnExitAnimationListener {

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        splashScreenViewProvider.remove();
    }

    /** A failure with its cause. */
    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** A value that is not valid, named after the message prefix. */
    public static void report(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** A missing requirement of the app's setup (such as a manifest entry). */
    public static void logWarning(String message) {
        throw new RuntimeException(message);
    }

    /** A required argument that is null. */
    public static void logError(String message) {
        throw new NullPointerException(message);
    }

    /** A required value that is null. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** A state the caller's logic rules out. */
    public static void markUnreachable() {
        throw new IllegalStateException();
    }

    /** A security operation that cannot run in this environment. */
    public static void markUnreachable(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** A frame wait under a frame policy, which the caller does not support. */
    public static void mark() {
        throw new IllegalStateException("Frame policies are not supported here");
    }
}
