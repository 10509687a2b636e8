/*
 * Returns a suspend block that does nothing when invoked.
 */
package unnamed

fun noOpSuspendAction(): suspend () -> Unit = {}
