package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.paywallkt.PaywallUi;

/**
 * LocalViewModelStoreOwner.current, as the subscription screen and the DNS filter screen read it (the Ref is the owner
 * itself too); null when the composition has none.
 */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwnerRef current(Composer composer) {
        ViewModelStoreOwner owner = PaywallUi.currentOwner(composer, 0);
        return owner == null ? null : new ViewModelStoreOwnerRef(owner);
    }
}
