/*
 * Wraps cursorAnimation in a CursorAnimationBlock and passes it to g53.F.
 */
package unnamed

class CursorAnimationCoroutine(private val cursorAnimation: CursorAnimation) {
    suspend operator fun invoke() {
        g53.F(CursorAnimationBlock(cursorAnimation, null))
    }
}
