package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context key that marks a coroutine started undispatched with thread-context elements. */
public final class ParentDataKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final ParentDataKey KEY = new ParentDataKey();

    private ParentDataKey() {
    }
}
