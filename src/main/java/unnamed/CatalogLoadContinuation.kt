/*
 * Waits until the bottom sheet value read through SheetValueReader satisfies
 * IsExpandedContinuation, then starts catalog work according to the plan kind. A FREE plan runs a
 * "catalog load" operation on the billing view model, a PAID plan calls refresh, and any other
 * kind does nothing. invoke builds a fresh instance through create and runs it, and label records
 * whether the body is starting (0) or resuming after the wait (1).
 */
package unnamed

class CatalogLoadContinuation(
    private val planResolution: PlanResolution,
    private val billingViewModel: YearlyPurchaseViewModel,
    private val sheetState: BottomSheetModel,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        return (create(p2 as CoroutineContinuation?, scope) as CatalogLoadContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return CatalogLoadContinuation(planResolution, billingViewModel, sheetState, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val sheetFlow = StateFlows.observe(SheetValueReader(sheetState, 1))
                val predicate = IsExpandedContinuation(2, null)
                label = 1
                // The predicate's first match resumes this body at label 1, which rethrows any
                // failure and then falls through to the plan switch.
                val outcome = FlowOperators.awaitFirst(sheetFlow, predicate, this)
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

        when (planResolution.kind) {
            PlanKind.FREE -> billingViewModel.runOperation("catalog load", VpnActionLambda(billingViewModel, null))
            PlanKind.PAID -> billingViewModel.refresh()
            else -> {}
        }

        return UnitValue.INSTANCE
    }
}
