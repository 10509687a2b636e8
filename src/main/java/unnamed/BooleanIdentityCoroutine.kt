/*
 * Suspending function that returns its boolean argument unchanged, with no other effect.
 */
package unnamed

suspend fun BooleanIdentityCoroutine(value: Boolean) = value
