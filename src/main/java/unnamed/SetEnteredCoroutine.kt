/*
 * Marks the entered state true; repeated calls leave it true.
 */
package unnamed

class SetEnteredCoroutine(private val entered: BooleanState) {
    suspend operator fun invoke() {
        entered.value = true
    }
}
