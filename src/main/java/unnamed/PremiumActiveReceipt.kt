package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model's scope under the class name the token sign-in (ContinuationLambda kind 0) reads it by. */
object PremiumActiveReceipt {
    /** The view model's viewModelScope. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = AnimationSpecFactory.viewModelScope(viewModel)
}
