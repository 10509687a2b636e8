package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.paywallkt.PaywallUi;

/** LocalViewModelStoreOwner.current, as the subscription screen reads it; null when the composition has none. */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwnerRef current(Composer composer) {
        ViewModelStoreOwner owner = PaywallUi.currentOwner(composer, 0);
        return owner == null ? null : new ViewModelStoreOwnerRef(owner);
    }
}
