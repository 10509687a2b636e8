/*
 * Publishes the current billing status to the billing manager, or null when the state is null.
 */
package unnamed

suspend fun ValueForwarder2(owner: BillingStatusForwarder) {
    val billingManager = owner.billingManager
    val value = owner.viewModel.stateHolder.state.value
    val status = value?.billingStatus
    billingManager.publishBillingStatus(status)
}
