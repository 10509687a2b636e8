@file:JvmName("ProviderScopes")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own coroutine scope ([viewModelScope]): cancelled when the view model is cleared. */
fun providerScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
