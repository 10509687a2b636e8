/*
 * Collects authEvents with an AuthStateCollector built from the authentication view model and the
 * context.
 */
package unnamed

import android.content.Context

private suspend fun NotificationViewModel.observeAuthState(
    authenticationViewModel: AuthenticationViewModel,
    context: Context
) {
    authEvents.collect(AuthStateCollector(authenticationViewModel, 0, context))
}
