package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model store owner and the factory that the activity-retained view models are taken
 * from; [of] gives the provider over them.
 */
class ViewModelBuilder(
    @JvmField val store: ViewModelStoreOwner,
    @JvmField val factory: ViewModelProvider.Factory,
) {
    companion object {
        @JvmStatic
        fun of(store: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
            ViewModelProvider(store, factory)
    }
}
