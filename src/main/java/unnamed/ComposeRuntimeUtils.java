package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlinx.coroutines.CoroutineScope;

/** View-model factory, coroutine scope and state helpers of TutorialScreens. */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    /** The owner's default view-model factory, or none (the owner's own store then decides). */
    public static ViewModelFactoryHolder defaultFactory(ViewModelStoreOwnerHolder owner, ComposerRuntime runtime) {
        if (owner.owner instanceof HasDefaultViewModelProviderFactory) {
            return new ViewModelFactoryHolder(((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelProviderFactory());
        }
        return new ViewModelFactoryHolder(null);
    }

    /**
     * rememberCoroutineScope(): the scope of this place in the composition, cancelled when it leaves; the handle is
     * remembered with it, so it stays the same object across passes.
     */
    public static CoroutineScopeHandle rememberScope(ComposerRuntime runtime) {
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, runtime.composer, 0, 1);
        boolean changed = runtime.changed(scope);
        Object handle = runtime.rememberedValue();
        if (changed || handle == ComposerEmpty.EMPTY) {
            handle = new CoroutineScopeHandle(scope);
            runtime.updateRememberedValue(handle);
        }
        runtime.refresh();
        return (CoroutineScopeHandle) handle;
    }

    /** mutableStateOf(value). */
    public static MutableValue mutableStateOf(Object value) {
        return MutableValue.of(value);
    }
}
