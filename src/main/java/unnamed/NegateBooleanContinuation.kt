/*
 * Returns the logical negation of its argument, as a suspending function.
 */
package unnamed

private suspend fun negateBoolean(value: Boolean): Boolean = !value
