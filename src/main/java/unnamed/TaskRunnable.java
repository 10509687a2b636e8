/*
 * Runs one of three jobs chosen by kind: kind 0 passes a pending task to a handler, kind 1 drains
 * tasks from a bounded dispatcher, and any other kind hands a value source's result to a sink.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object target;
	/**
	 * Not final because kind 1 swaps in each next task and is then re-dispatched carrying it.
	 */
	public Object runnable;

	public TaskRunnable(Object runnable, int kind, Object target) {
		this.kind = kind;
		this.runnable = runnable;
		this.target = target;
	}

	public TaskRunnable(BoundedDispatcher owner, Runnable runnable) {
		this.kind = 1;
		this.target = owner;
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		switch(this.kind) {
		case 0: {
			((TaskHandler)this.runnable).onTask(((PendingTask)this.target));
			return;
		}
		case 1: {
			BoundedDispatcher owner = (BoundedDispatcher)this.target;
			CoroutineDispatcher dispatcher = owner.dispatcher;
			int count = 0;
			// Runs queued tasks; after 16 of them, hands the rest back to the dispatcher if it wants to dispatch.
			do {
				try {
					((Runnable)this.runnable).run();
				}
				catch(Throwable e) {
					// A failing task is reported, and draining continues with the next task.
					ExceptionHandlers.handle(EmptyContext.INSTANCE, e);
				}

				Runnable next = owner.nextTask();
				if(next == null) {
					return;
				}
				this.runnable = next;
			} while(++count < 16 || !dispatcher.isDispatchNeeded(owner));
			// Re-dispatches this same object, whose runnable already holds the next task, so the
			// pending task is still run.
			dispatcher.dispatch(owner, this);
			return;
		}
		default: {
			((ResultSink)this.runnable).accept(((ValueSource)this.target).get());
			return;
		}
		}
	}
}
