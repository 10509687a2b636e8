/*
 * Keeps the controller's h and b on one entry: seeds them from the scope's first change, then on
 * each new list keeps the current entry if still active, otherwise switches to a fallback, until
 * no active entry remains.
 */
package unnamed

class SelectEntryCollector(
    private val controller: OverscrollController,
) {
    suspend fun run(scope: ScopedDensity) {
        val firstChange = scope.c()
        controller.h = firstChange.a
        controller.b = firstChange.c
        while (true) {
            val list = scope.awaitOnMain().a
            val activeEntries =
                list.filter { entry ->
                    entry.d
                }
            // Only entries with d set count; if none matches controller.h through FlowFactory.x,
            // CollectionUtils.E0 picks a fallback, which may be null.
            val currentSelection =
                activeEntries.firstOrNull { entry ->
                    FlowFactory.x(entry.a, controller.h)
                } ?: CollectionUtils.E0(activeEntries)
            currentSelection?.let { entry ->
                controller.h = entry.a
                controller.b = entry.c
            }
            if (activeEntries.isEmpty()) {
                // -1 marks that no entry is tracked any more
                controller.h = -1L
                break
            }
        }
    }
}
