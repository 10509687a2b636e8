/*
 * An identity suspend function that returns its Boolean argument unchanged.
 */
package unnamed

internal val isTrue: suspend (Boolean) -> Boolean = { value -> value }
