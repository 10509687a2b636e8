package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits until the sheet state passes the predicate, then loads according to plan kind. FREE runs a
 * catalog-load operation, PAID refreshes, and any other kind does nothing.
 */
class CatalogLoadContinuation(
    private val planResolution: PlanResolution,
    private val billingViewModel: YearlyPurchaseViewModel,
    private val sheetState: BottomSheetModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sheetFlow = StateFlows.observe(SheetValueReader(sheetState, 1))
        val predicate = IsExpandedContinuation(2, null)
        // Suspends until the first sheet value that matches; the load below never runs
        // before that.
        sheetFlow.first(predicate)

        // The load runs exactly once per coroutine.
        when (planResolution.kind) {
            PlanKind.FREE -> billingViewModel.runOperation("catalog load", VpnActionLambda(billingViewModel, null))
            PlanKind.PAID -> billingViewModel.refresh()
            else -> {}
        }
    }
}
