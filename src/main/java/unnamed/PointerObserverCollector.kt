/*
 * Runs a PointerObserverBlock built from this scope and the observer through runScoped.
 */
package unnamed

suspend fun DragObserverScope.pointerObserverCollector(observer: DragObserver) {
    runScoped(PointerObserverBlock(this, observer, null))
}
