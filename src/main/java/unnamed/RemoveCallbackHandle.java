/*
 * Cancels a callback posted on a view holder's handler when disposed; Handler.removeCallbacks
 * ignores a callback that is no longer queued.
 */
package unnamed;

public final class RemoveCallbackHandle implements Disposable {
    public final PendingCallback callback;
    public final ViewHolder view;

    public RemoveCallbackHandle(ViewHolder view, PendingCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.view.handler.removeCallbacks(this.callback);
    }
}
