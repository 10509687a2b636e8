package unnamed;

import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Static helpers reached through this name. */
public final class AlertHost {
    private AlertHost() {
    }

    /**
     * The two contexts as one; an element of added replaces the element of base with the same key.
     */
    public static CoroutineContext combineContext(CoroutineContext base, CoroutineContext added) {
        return base.plus(added);
    }

    /**
     * Closes the resource after cause was thrown while it was in use: a failure to close is added to
     * cause as a suppressed exception instead of replacing it.
     */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** Logs a warning of the ads code under its log tag. */
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    /** Logs an error of the ads code, with its cause, under its log tag. */
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Runs the effect after every successful recomposition of the calling composable. */
    public static void sideEffect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /**
     * Launches the block in the composition's coroutine scope when the calling composable enters the
     * composition, and relaunches it (cancelling the running one) whenever the key changes.
     */
    public static void launchedEffect(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** As launchedEffect, relaunched whenever any of the keys changes. */
    public static void launchedEffectKeys(Object[] keys, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** Modifier.border(width.dp, color, shape). */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ComposeUtils.border(modifier, width, color, shape);
    }
}
