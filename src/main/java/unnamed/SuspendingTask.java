/*
 * A suspend lambda that runs TaskOwner.run once for its owner and then completes with Unit. invoke
 * makes a fresh copy through create and starts it. invokeSuspend is a two-state machine whose
 * label records whether the call has already been made.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SuspendingTask extends SuspendLambda implements Function2 {
    int label;
    final TaskOwner owner;

    public SuspendingTask(TaskOwner taskOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = taskOwner;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The scope argument is not used; every invocation starts from a new instance whose label
        // is 0.
        return ((SuspendingTask) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, final Object o) {
        return new SuspendingTask(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final int label = this.label;
        // On resumption, rethrows any failure passed to the continuation before anything else
        // runs.
        ResultKt.throwOnFailure(object);
        if (label == 0) {
            final TaskOwner owner = this.owner;
            // Set before the call so that, if the task suspends, resuming goes straight to
            // returning Unit instead of running the task again.
            this.label = 1;
            object = TaskOwner.run(owner, (Continuation)this);
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (object == coroutine_SUSPENDED) {
                // Suspended; the coroutine machinery later resumes this object with the task's
                // outcome.
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
