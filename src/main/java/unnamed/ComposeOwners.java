package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.paywallkt.PaywallUi;

/** The owners a composable reads from its composition, as the subscription screen names them. */
public final class ComposeOwners {
    private ComposeOwners() {
    }

    /** The owner's default view-model factory (Hilt's, for the activity); null when it has none. */
    public static ViewModelFactoryRef factoryFor(ViewModelStoreOwnerRef owner, Composer composer) {
        return new ViewModelFactoryRef(owner.owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelProviderFactory() : null);
    }

    /** The paywall's controller for LocalLifecycleOwner. */
    public static LifecycleOwnerRef currentLifecycleOwner(Composer composer) {
        return PaywallUi.lifecycleOwnerRef(composer, 0);
    }

    /** rememberUpdatedState(value). */
    public static ScreenState rememberUpdated(Object value, Composer composer) {
        return PaywallUi.rememberUpdated(value, composer, 0);
    }
}
