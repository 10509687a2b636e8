/*
 * Unwraps TutorialScreens' holders into the lifecycle-viewmodel-compose lookup.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** viewModel(modelClass, owner, factory = factory, extras = extras) for TutorialScreens. */
public final class ViewModelLoader {
    private ViewModelLoader() {
    }

    @SuppressWarnings("unchecked")
    public static ViewModel load(Class modelClass, ViewModelStoreOwnerHolder owner, ViewModelFactoryHolder factory, ViewModelExtras extras,
            ComposerRuntime runtime) {
        // A null key leaves the library its default key for the class; the two trailing zeros pass
        // no changed or default bits.
        ViewModel model = ViewModelKt.viewModel(modelClass, owner.owner, null, factory.factory, extras.extras, runtime.composer, 0, 0);
        runtime.refresh();
        return model;
    }
}
