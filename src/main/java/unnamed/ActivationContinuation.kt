package unnamed

/**
 * Calls onActivated once, with this coroutine as its continuation. The result is discarded, and a
 * failure is rethrown when it resumes at label 1.
 */
class ActivationContinuation(
    completion: CoroutineContinuation?,
    private val onActivated: OneArgFunction,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as ActivationContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return ActivationContinuation(completion, onActivated)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // Label 1 is set first, so a later resumption never calls onActivated again.
                val outcome = onActivated.invoke(this)
                val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return UnitValue.INSTANCE
    }
}
