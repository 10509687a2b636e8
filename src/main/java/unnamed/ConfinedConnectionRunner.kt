/*
 * Runs the block with the confined connection as receiver and returns its result.
 */
package unnamed

internal suspend fun <T> runConfinedConnection(
    confinedConnection: ConfinedConnection,
    block: suspend ConfinedConnection.() -> T,
): T = confinedConnection.block()
