/*
 * Runs one temp-token sign-in attempt as a coroutine. The attempt goes ahead only when the session
 * manager's runScoped accepts it. The repository's result then goes to handleAuthResult, while any
 * other exception is logged and shown as a network-error message. Once past that gate, every
 * attempt reaches finishAttempt in the finally block, whatever the outcome. The class wraps this
 * function so that it can be launched as a suspend block.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.torrivo.android.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun tempTokenSignInLambda(
    authViewModel: AuthenticationViewModel,
    attempt: ActivationAttempt,
    authToken: String,
    context: Context,
) {
    if (!authViewModel.sessionManager.runScoped(attempt, AttemptCallback(authViewModel, 0))) {
        return
    }
    try {
        val result = authViewModel.authRepository.signInWithTempToken(
            tempToken = authToken,
            attempt = attempt,
        )
        authViewModel.handleAuthResult(
            attempt = attempt,
            result = result,
            context = context,
        )
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting it as a sign-in
        // error; finishAttempt still runs.
        throw cancellation
    } catch (exception: Exception) {
        Log.e("AuthenticationViewModel", "Temp-token sign-in error: ${exception.message}", exception)
        authViewModel.showAuthError(
            attempt = attempt,
            message = context.getString(R.string.network_error_unexpected),
        )
    } finally {
        authViewModel.sessionManager.finishAttempt(attempt, null, AttemptCallback(authViewModel, 2))
    }
}

/**
 * The suspend block that Java launches (`new TempTokenSignInLambda(..., null)`), running the function above
 * as a coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class TempTokenSignInLambda(
    private val authViewModel: AuthenticationViewModel,
    private val attempt: ActivationAttempt,
    private val authToken: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tempTokenSignInLambda(authViewModel, attempt, authToken, context)
}
