/*
 * Routes fling events from a nested scroll node to a parent and supplies a coroutine scope. The
 * parent is the nearest nested scroll ancestor of attachedNode, found only while that node is
 * attached.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollNode

import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollConnectionNode {

    var attachedNode: NestedScrollNode? = null

    var fallbackParent: NestedScrollNode? = null

    var originScope: CoroutineScope? = null

    var scopeProvider: () -> CoroutineScope? = { originScope }

    // Nearest nested scroll ancestor of the attached node; none while it is detached
    private val attachedParent: NestedScrollNode?
        get() = attachedNode?.let { if (it.isAttached) it.findNearestAncestor() else null }

    /**
     * The scope comes from scopeProvider, which defaults to originScope; reading it throws when
     * the provider yields null.
     */
    val coroutineScope: CoroutineScope
        get() {
            val provided = scopeProvider()
            return provided ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        (attachedParent ?: fallbackParent)?.onPostFling(consumed, available) ?: Velocity.Zero

    /**
     * Unlike post-fling, pre-fling has no fallbackParent, so a detached node or a missing ancestor
     * yields Velocity.Zero.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity =
        attachedParent?.onPreFling(available) ?: Velocity.Zero
}
