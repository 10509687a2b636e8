/*
 * Wraps a RemoteCall together with an Executor meant for callbacks, and forwards every operation
 * to the delegate. enqueue wraps the caller's callback in a CallbackRelay that holds this wrapper.
 * clone pairs the same executor with a clone of the delegate, so the copy keeps the same callback
 * routing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements RemoteCall {
   public final Executor callbackExecutor;
   public final RemoteCall delegate;

   public ExecutorCall(Executor callbackExecutor, RemoteCall delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final RemoteCall clone() {
      return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
   }

   @Override
   public final void enqueue(CallCallback callback) {
      this.delegate.enqueue(new CallbackRelay(this, 4, callback));
   }

   @Override
   public final boolean isCanceled() {
      return this.delegate.isCanceled();
   }

   @Override
   public final HttpRequest request() {
      return this.delegate.request();
   }
}
