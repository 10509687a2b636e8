package unnamed

import com.torrivo.android.R

/**
 * Runs one refresh on the owner's VpnConnection and reflects its progress in uiState. It sets a
 * running flag, calls refresh and records any throwable. If there is one, it writes an error
 * message into the state, and in every case it finally clears the flag. Each state write is a
 * compare-and-set loop over VpnUiState.copyWith that re-reads the value and retries until the set
 * succeeds. Label 0 is the start and label 1 the resume after refresh suspended.
 */
class RefreshErrorContinuation(
    private val owner: ConnectViewModel,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as RefreshErrorContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return RefreshErrorContinuation(owner, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Gathers the failure from either a throw during the call or a failed resume result, so
        // one error branch handles both.
        var failure: Throwable? = null

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val stateFlow = owner.uiState
                var current: Any?
                // Mark the refresh as running.
                do {
                    current = stateFlow.getValue()
                } while (!stateFlow.compareAndSet(current, VpnUiState.copyWith(current as VpnUiState, null, null, false, false, null, null, null, null, null, false, true, false, false, false, false, null, null, null, false, false, false, false, null, false, null, false, false, null, null, 1073739775)))
                try {
                    label = 1
                    val outcome = (owner.connection as VpnConnection).refresh(this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                } catch (th: Throwable) {
                    // Every Throwable is caught here, so the coroutine completes normally and the
                    // error appears only through uiState.
                    failure = th
                }
            }
            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (th: Throwable) {
                    failure = th
                }
            }
            else -> {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val error = failure
        if (error != null) {
            val model = owner
            val stateFlow = model.uiState
            var current: Any?
            var state: VpnUiState
            var localizedMessage: String?
            do {
                current = stateFlow.getValue()
                state = current as VpnUiState
                localizedMessage = error.localizedMessage
                // Falls back to the refresh-failed string resource when the exception has no
                // message. The message is recomputed on each retry of the loop.
                if (localizedMessage == null) {
                    localizedMessage = model.context.getString(R.string.connect_error_refresh_failed)
                }
            } while (!stateFlow.compareAndSet(current, VpnUiState.copyWith(state, null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, null, null, null, false, false, false, false, null, false, null, false, false, null, localizedMessage, 536870911)))
        }

        // Clear the running flag on success and on failure.
        val stateFlow = owner.uiState
        var current: Any?
        do {
            // Re-reads the latest state on each attempt, so the error message written just before
            // is kept while the flag is cleared.
            current = stateFlow.getValue()
        } while (!stateFlow.compareAndSet(current, VpnUiState.copyWith(current as VpnUiState, null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, null, null, null, false, false, false, false, null, false, null, false, false, null, null, 1073739775)))
        return UnitValue.INSTANCE
    }
}
