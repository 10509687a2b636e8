package unnamed

/**
 * Hands owner.repository.stateFlow to FlowOperators.collectWith with a ConnectStateCollector bound
 * to owner, and suspends until that call finishes. On the label-1 resume it rethrows any failure
 * and completes with Unit.
 */
class StateFlowCollector(
    private val owner: ConnectViewModel,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as StateFlowCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return StateFlowCollector(owner, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val stateFlow = owner.repository.stateFlow
            val collector = ConnectStateCollector(owner, null)
            label = 1
            val outcome = FlowOperators.collectWith(stateFlow, collector, this)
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
