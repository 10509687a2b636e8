package unnamed;

public final class CancellableWrapper extends CancellationHandle {

    public final Cancellable cancellable;

    /**
     * @param cancellable The cancellable that is to be wrapped inside CancellableWrapper object.
     */
    public CancellableWrapper(Cancellable cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Cancels the wrapped cancellable.
     */
    @Override
    public final void onCancel() {
        // A null cancellable is accepted at construction but throws here.
        this.cancellable.cancel();
    }
}
