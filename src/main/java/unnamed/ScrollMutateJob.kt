/*
 * Hands the block to g53.F, wrapped with the priority, scroll mutex and scroll scope.
 */
package unnamed

suspend fun ScrollController.ScrollMutateJob(scrollPriority: StartMode, block: suspend (Any?) -> Unit) {
    g53.F(PriorityBlockRunner2(scrollPriority, this.scrollMutex, ToggleLoadingBlock(this, block, null), this.scrollScope, null))
}
