/*
 * Exposes Spacer and painterResource under this class's names and forwards Updater.set and
 * stringResource to ComposeSupport, with each method being a single call.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Spacer and painterResource under the name the connection hub calls them by. */
public final class ComposeResources {

    private ComposeResources() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        // Spacer always receives 0 as its changed flags, whatever the caller's state.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, int changed, Composer composer) {
        // Unlike spacer, painterResource receives the caller's changed flags as they are.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Updater.set (see ComposeSupport.set). */
    public static <T, V> void set(Composer composer, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        // ComposeSupport.set applies value through setter only when inserting or when value
        // differs from the one remembered for the node.
        ComposeSupport.set(composer, setter, value);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return ComposeSupport.stringResource(id, composer);
    }
}
