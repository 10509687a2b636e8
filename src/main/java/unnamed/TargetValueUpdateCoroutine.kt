/*
 * Calls vn.b on the owner, then writes the vn.a result into both owner.c.s and owner.e.
 */
package unnamed

class TargetValueUpdateCoroutine(
    private val owner: vn,
    private val targetValue: Any?
) {
    suspend fun run() {
        vn.b(owner)
        val newValue = vn.a(owner, targetValue)
        owner.c.s.value = newValue
        owner.e.value = newValue
    }
}
