/*
 * Pairs an Android Handler with a khb callback in two final fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBinding {
    public final Handler handler;
    public final Object callback;

    public HandlerBinding(Handler handler, khb callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
