/*
 * Stores the incoming input scope on userScrollScope and only then invokes block with its scroll
 * scope, so the assignment always comes first.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Scoped `block(userScrollScope.scrollScope)` invocation. */
class ScopedBlockInvoker(
    private val userScrollScope: UserScrollScope,
    private val block: suspend (ScrollScope) -> Unit
) {
    suspend operator fun invoke(inputScope: InputScope) {
        userScrollScope.inputScope = inputScope
        block(userScrollScope.scrollScope)
    }
}
