package unnamed

/**
 * Runs AppControlViewModel.checkGeneration for owner with expectedGeneration and completes with
 * Unit. Label 0 starts the check, and label 1 resumes after it suspended and rethrows any failure
 * carried in the result.
 */
class GenerationCheckContinuation(
    private val owner: AppControlViewModel,
    private val expectedGeneration: GenerationRef,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as GenerationCheckContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return GenerationCheckContinuation(owner, expectedGeneration, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            label = 1
            // The check's return value is not used; it matters only whether the call suspended,
            // which decides between returning now and finishing on resume.
            val outcome = AppControlViewModel.checkGeneration(owner, expectedGeneration, this)
            val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        } else if (label != 1) {
            Failures.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            ResultChecks.throwOnFailure(result)
        }

        return UnitValue.INSTANCE
    }
}
