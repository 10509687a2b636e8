package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The runtime's side effects (DisposableEffect, LaunchedEffect) under the name the screens call them by. */
public final class Effects {
    private Effects() {
    }

    /**
     * DisposableEffect(key1, key2) { effect }: runs effect on entering the composition and again
     * after either key changes; the result's dispose runs before each re-run and on leaving.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /**
     * LaunchedEffect(key1, key2) { block() }: starts block in the composition's coroutine scope,
     * restarts it when either key changes and cancels it on leaving.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key) { block() }: restarted when key changes, cancelled on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launched(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block() }: restarted when either key changes, cancelled on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launched2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key) { block } (the DNS filter screen's argument order). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        launched(composer, block, key);
    }
}
