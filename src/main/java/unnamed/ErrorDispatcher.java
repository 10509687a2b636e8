/*
 * When invoked, builds an ErrorTask from the reporter, the code 11 and the stored error, posts it
 * to the reporter's executor, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ErrorDispatcher extends LambdaBase implements Function0 {
    final Reporter owner;
    final Exception exception;

    public ErrorDispatcher(Reporter reporter, ErrorInfo errorInfo) {
        super(0);
        this.owner = reporter;
        // The ErrorInfo is held in an Exception field, which requires ErrorInfo to be an Exception
        // subtype.
        this.exception = errorInfo;
    }

    @Override
    public final Object invoke() {
        this.owner.executor().execute(new ErrorTask(this.owner, 11, this.exception));
        return Unit.INSTANCE;
    }
}
