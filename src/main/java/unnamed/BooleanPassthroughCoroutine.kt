/*
 * A suspend function that returns its Boolean argument unchanged.
 */
package unnamed

class BooleanPassthroughCoroutine : suspend (Boolean) -> Boolean {

    override suspend fun invoke(value: Boolean): Boolean = value
}
