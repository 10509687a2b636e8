package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's {@code kotlin.coroutines.jvm.internal.ContinuationImpl}: the state machine of a
 * suspend function, resumed through {@code invokeSuspend}.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
