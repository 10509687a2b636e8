/*
 * Collects subscriptionCount through an ElementStartCollector that feeds collector, using a new
 * StartFlag for each call. It can end only by throwing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    private val subscriptionCount: SubscriptionCountFlow
) : SuspendLambda(2) {
    suspend operator fun invoke(collector: FlowCollector<Any?>): Nothing {
        val ifc = StartFlag()
        val rf = ElementStartCollector(ifc, collector)
        subscriptionCount.collect(rf)
    }
}
