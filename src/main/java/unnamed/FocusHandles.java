/*
 * Creates a FocusHandle on the first composition and returns that same handle on each
 * recomposition at the call site.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** A remembered focus target of the DNS filter screen. */
public final class FocusHandles {
    private FocusHandles() {
    }

    public static FocusHandle remember(Composer composer) {
        Object handle = composer.rememberedValue();
        if (handle == Composer.Companion.getEmpty()) {
            handle = new FocusHandle();
            composer.updateRememberedValue(handle);
        }
        return (FocusHandle) handle;
    }
}
