/*
 * Defers handling of one captured KeyEvent: invoke passes the stored handler and event to
 * KeyHandler.handleKeyEvent and returns its result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventInvoker extends LambdaBase implements Invokable {
    final KeyHandler owner;
    final KeyEvent event;

    public KeyEventInvoker(KeyHandler keyHandler, KeyEvent keyEvent) {
        super(0);
        this.owner = keyHandler;
        this.event = keyEvent;
    }

    @Override
    public final Object invoke() {
        return KeyHandler.handleKeyEvent(this.owner, this.event);
    }
}
