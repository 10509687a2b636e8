/*
 * Hands the given context to the view model's sessionManager call.
 */
package unnamed

import android.content.Context

private suspend fun ContextInitAction(viewModel: AuthenticationViewModel, context: Context) {
    viewModel.sessionManager(context)
}
