/*
 * Gates the attempt through the session manager, signs in and handles the result, and turns other
 * exceptions into a logged generic network error; once the attempt is past the gate, finishAttempt
 * runs on every exit.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.torrivo.android.R
import kotlinx.coroutines.CancellationException

/**
 * Runs a sign-in attempt if it may start, reports unexpected failures and always releases the
 * attempt afterwards.
 */
internal suspend fun AuthenticationViewModel.signInAttempt(
    attempt: ActivationAttempt,
    context: Context
) {
    if (!sessionManager.runScoped(attempt, AttemptCallback(this, 0))) {
        return
    }

    try {
        val user = authRepository.signIn(context, attempt)
        handleAuthResult(attempt, user, context)
    } catch (throwable: CancellationException) {
        // This is caught before Exception and rethrown because CancellationException is also an
        // Exception; otherwise a cancelled coroutine would be reported as a sign-in error.
        throw throwable
    } catch (throwable: Exception) {
        Log.e("AuthenticationViewModel", "Sign-in error: ${throwable.message}", throwable)
        showAuthError(
            attempt = attempt,
            message = context.getString(R.string.network_error_unexpected)
        )
    } finally {
        sessionManager.finishAttempt(attempt, null, AttemptCallback(this, 2))
    }
}
