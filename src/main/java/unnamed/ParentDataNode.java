package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The frame of a coroutine started undispatched in a context with thread-context elements: it
 * keeps the context and the thread state to restore when the coroutine leaves.
 */
public interface ParentDataNode extends ParentNode {
    void attach(CoroutineContext context, Object oldValue);
}
