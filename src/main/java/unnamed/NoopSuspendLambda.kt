/*
 * Declares a suspend function that returns at once and does nothing.
 */
package unnamed

private suspend fun noopSuspendLambda() { }
