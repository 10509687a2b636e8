/*
 * Reads LocalViewModelStoreOwner through the runtime's composer and wraps the value with
 * ViewModelStoreOwnerHolder.of. It then calls runtime.refresh and only after that returns the
 * holder.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current for TutorialScreens; null when the composition has none. */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static ViewModelStoreOwnerHolder current(ComposerRuntime runtime) {
        ViewModelStoreOwnerHolder owner = ViewModelStoreOwnerHolder.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(runtime.composer, 0));
        runtime.refresh();
        return owner;
    }
}
