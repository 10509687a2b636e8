/*
 * Returns the result of a single load call on the loop's source.
 */
package unnamed

fun RemeasureLoop.loadOnceCoroutine(): Any? {
    return source.load()
}
