/*
 * Returns one object from the host, chosen by kind. Kind 0 gives the view and 1 the pane, both
 * checked for null; 2 gives the items without a check, and any other value gives the window.
 */
package unnamed;

import android.view.View;

public final class ViewProviderSwitch implements Provider2 {
    public final int kind;
    public final ViewHost host;

    public ViewProviderSwitch(final ViewHost host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final View view = (View) this.host.view;
                // Fails fast on a null view instead of returning it.
                NullChecks.checkNotNull(view);
                return view;
            }
            case 1: {
                final Pane pane = (Pane) this.host.pane;
                NullChecks.checkNotNull(pane);
                return pane;
            }
            case 2: {
                return (Items) host.items;
            }
            default: {
                return (Window) host.window;
            }
        }
    }
}
