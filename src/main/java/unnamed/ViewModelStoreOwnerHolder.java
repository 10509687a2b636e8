/*
 * Wraps the composition's owner so that TutorialScreens asks it for creation extras only when it
 * can provide them.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner's owner as TutorialScreens holds it; an owner with default extras is an ExtrasOwner. */
public class ViewModelStoreOwnerHolder {
    public final ViewModelStoreOwner owner;

    ViewModelStoreOwnerHolder(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public static ViewModelStoreOwnerHolder of(ViewModelStoreOwner owner) {
        if (owner == null) {
            return null;
        }
        // Callers must handle a null result, which comes only from a null owner.
        return owner instanceof HasDefaultViewModelProviderFactory ? new WithExtras(owner) : new ViewModelStoreOwnerHolder(owner);
    }

    static final class WithExtras extends ViewModelStoreOwnerHolder implements ExtrasOwner {
        WithExtras(ViewModelStoreOwner owner) {
            super(owner);
        }

        @Override
        public ViewModelExtras getExtras() {
            // Reads the extras on each call, not once at construction; the cast holds because of()
            // builds WithExtras only for such owners.
            return new ViewModelExtras(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras());
        }
    }
}
