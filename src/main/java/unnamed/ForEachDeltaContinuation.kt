/*
 * Builds a DeltaScope block that sends each reported delta to applyDelta for this target.
 */
package unnamed

internal fun DeltaTarget.forEachDeltaBlock(
    forEachDelta: suspend ((Float) -> Unit) -> Unit,
): suspend DeltaScope.() -> Unit = {
    val scope = this
    forEachDelta { delta -> scope.applyDelta(this@forEachDeltaBlock, delta) }
}
