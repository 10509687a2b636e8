package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/** Updater.set of the inlined Layout code, and stringResource, for TutorialScreens. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /**
     * Sets a value on the current node: on insert, or when it differs from the value remembered for it last time.
     * The screen's wrappers (local map, box policy) are handed on as the real values they hold.
     */
    @SuppressWarnings("unchecked")
    public static void update(ComposerRuntime runtime, Function2 setter, Object value) {
        Object real = value;
        if (value instanceof androidx.compose.runtime.internal.a) {
            real = ((androidx.compose.runtime.internal.a) value).map;
        } else if (value instanceof AlignmentSpec) {
            real = ((AlignmentSpec) value).getPolicy();
        }
        Composer composer = runtime.composer;
        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, setter);
        }
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, ComposerRuntime runtime) {
        return StringResources_androidKt.stringResource(id, runtime.composer, 0);
    }
}
