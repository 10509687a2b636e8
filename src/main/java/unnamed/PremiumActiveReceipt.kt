package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The name under which the decompiled lambdas reach a view model's coroutine scope (lifecycle's viewModelScope). */
object PremiumActiveReceipt {
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
