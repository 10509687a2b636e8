/*
 * Returns true only when both arguments are true, otherwise false.
 */
package unnamed

internal fun booleanAndCoroutine(a: Boolean, b: Boolean): Boolean {
    return a && b
}
