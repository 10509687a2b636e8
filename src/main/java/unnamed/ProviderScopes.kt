@file:JvmName("ProviderScopes")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own coroutine scope ([viewModelScope]): cancelled when the view model is cleared. */
fun providerScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** A semantics block's content description, as the DNS filter switch row's (DatabaseQueryFunction kind 9) sets it. */
fun updateValue(receiver: SemanticsPropertyReceiver, value: String) {
    receiver.contentDescription = value
}
