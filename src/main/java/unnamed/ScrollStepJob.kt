/*
 * Calls sn4.g with k() + 1 only while that stays below m().
 */
package unnamed

suspend fun unnamed.ScrollStepJob() {
    val n: Float = PagerConstants.FRACTION
    val currentIndex = k() + 1
    val pageCount = m()
    if (currentIndex < pageCount) {
        sn4.g(this, k() + 1)
    }
}
