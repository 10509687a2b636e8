package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * Node property setter of the inlined Layout code (Updater.set) and string resources read in composition.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * Updater.set: when inserting, or when value differs from the remembered one, remembers value and
     * applies it to the current node through setter.
     */
    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    public static <T, V> void update(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        set(composer, setter, value);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
