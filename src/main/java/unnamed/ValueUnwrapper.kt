/*
 * Returns whatever value the holder has at the moment run is called.
 */
package unnamed

class ValueUnwrapper(
    private val holder: ValueHolder
) {
    suspend fun run(): Any? = holder.value
}
