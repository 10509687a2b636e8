/*
 * Suspending wrapper that hands this adjuster and parentRect to RectHelper.adjustParentRect.
 */
package unnamed

suspend fun RectAdjuster.adjustParentRectCoroutine(parentRect: Invokable) {
    RectHelper.adjustParentRect(this, parentRect)
}
