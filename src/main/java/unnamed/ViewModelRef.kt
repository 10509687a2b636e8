package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * The view-model lookup of a composable (viewModel() of lifecycle-viewmodel-compose, inlined in the compiled
 * screens), under the names the subscription screen gives its parts.
 */

/** A view model that a screen looks up from the composition's ViewModelStoreOwner. */
abstract class ViewModelRef : ViewModel()

/** An owner that brings its own creation extras. */
interface HasDefaultExtras {
    fun defaultExtras(): CreationExtrasRef
}

/** Creation extras for a view model's factory. */
class CreationExtrasRef(@JvmField val extras: CreationExtras)

/** CreationExtras.Empty. */
object EmptyExtras {
    @JvmField val INSTANCE = CreationExtrasRef(CreationExtras.Empty)
}

/** A view-model factory. */
class ViewModelFactoryRef(@JvmField val factory: ViewModelProvider.Factory?)

/**
 * The composition's ViewModelStoreOwner, with its default extras when it has them (an activity does); it is that
 * owner too, with the owner's store and default factory.
 */
class ViewModelStoreOwnerRef(@JvmField val owner: ViewModelStoreOwner) : HasDefaultExtras, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
    override val viewModelStore get() = owner.viewModelStore

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    override fun defaultExtras(): CreationExtrasRef = CreationExtrasRef(defaultViewModelCreationExtras)

    override fun equals(other: Any?): Boolean = other is ViewModelStoreOwnerRef && other.owner == owner

    override fun hashCode(): Int = owner.hashCode()
}

object ViewModels {
    /** The owner's view model of [modelClass], made by [factory] (the owner's default factory when null). */
    @JvmStatic
    fun viewModel(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwnerRef,
        factory: ViewModelFactoryRef,
        extras: CreationExtrasRef,
        @Suppress("UNUSED_PARAMETER") composer: androidx.compose.runtime.Composer,
    ): ViewModelRef {
        val provider = factory.factory?.let { ViewModelProvider(owner.owner.viewModelStore, it, extras.extras) }
            ?: ViewModelProvider(owner.owner)
        return provider[modelClass] as ViewModelRef
    }

    /** The owner's view model of [type], made by the factory of [factory] with [extras] (the DNS filter screen's call). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun get(type: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelFactory, extras: CreationExtras, composer: androidx.compose.runtime.Composer): ViewModel =
        ViewModelProvider.create(owner.viewModelStore, factory(), extras)[type]
}
