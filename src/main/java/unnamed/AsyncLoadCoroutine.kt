/*
 * Runs the item loader's loadItems as a single suspending call.
 */
package unnamed

class AsyncLoadCoroutine(private val asyncLoader: ItemLoader) {

    suspend operator fun invoke() {
        asyncLoader.loadItems()
    }
}
