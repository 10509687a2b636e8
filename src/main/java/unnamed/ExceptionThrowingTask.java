/*
 * Runs a wrapped Task as a ContextDelays step that never returns normally: either the task's own
 * throwable or a TaskFailure naming the task propagates.
 */
package unnamed;

public final class ExceptionThrowingTask extends ContextDelays {
    public final Task task;

    public ExceptionThrowingTask(Task task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        try {
            this.task.run();
            // Reached only when run returns; the catch below then rethrows this TaskFailure
            // unchanged.
            throw new TaskFailure(this.task);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
