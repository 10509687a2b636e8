/*
 * Passes AppDispatchers.background and a new DispatchedLoadBlock to o07.I, returning its result.
 */
package unnamed

internal suspend fun DispatchedLoadJob(): Any? = o07.I(
    AppDispatchers.background,
    DispatchedLoadBlock(2, null)
)
