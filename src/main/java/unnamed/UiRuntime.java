package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set of the inlined Layout code and stringResource, under the name the connection hub calls them by. */
public final class UiRuntime {
    private UiRuntime() {
    }

    /** Updater.set: applies value to the current node when inserting or when it differs from the remembered one. */
    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return ComposeSupport.stringResource(id, composer);
    }
}
