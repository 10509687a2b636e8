/*
 * Drains the target's queue as a suspendable job.
 */
package unnamed

internal suspend fun FlowDrainer.FlowDrainJob() {
    this.target.queue.drain()
}
