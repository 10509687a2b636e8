package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id) under the name the screens call it by. */
public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id): the string resource in the composition's configuration. */
    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
