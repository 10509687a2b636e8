package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * String resources read in composition, and the node property setter of the inlined Layout code.
 */
public final class eh6 {
    private eh6() {
    }

    /** stringResource(id). */
    public static String k(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String l(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** Updater.set: applies value to the current node when inserting or when it differs from the remembered one. */
    public static <T, V> void j(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }

    /** stringResource(id), through the handle on the composer. */
    public static String k(int id, gq0 composer) {
        return k(id, composer.composer);
    }

    /**
     * Updater.set through the handle on the composer; a composition-local map comes as the handle hands it out
     * (androidx.compose.runtime.internal.a) and is set as the map it carries.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(gq0 composer, Function2 setter, Object value) {
        Object set = value instanceof androidx.compose.runtime.internal.a ? ((androidx.compose.runtime.internal.a) value).map : value;
        ComposeSupport.set(composer.composer, setter, set);
    }
}
