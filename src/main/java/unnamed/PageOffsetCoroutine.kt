/*
 * Moves the pager to a page at a fractional offset, calling h on the pager's y member first, then
 * checking the fraction's range.
 */
package unnamed

class PageOffsetCoroutine(
    private val pagerState: sn4,
    private val pageOffsetFraction: Float,
    private val page: Int,
) {
    suspend operator fun invoke() {
        val awaiter = pagerState.y
        awaiter.h()
        val fraction = pageOffsetFraction.toDouble()
        // Written as negated comparisons so NaN also fails, since every comparison with NaN is
        // false; 0.7 fails the upper bound.
        if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
            q13.a("pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5")
        }
        val index = pagerState.j(page)
        pagerState.u(pageOffsetFraction, index, true)
    }
}
