/*
 * Collects the status flow with a StatusLambda bound to the owner.
 */
package unnamed

suspend fun StatusFlowCollector(owner: SessionViewModel) {
    val status = owner.statusSource.status
    CollectionUtils2.collectWith(status, StatusLambda(owner, null))
}
