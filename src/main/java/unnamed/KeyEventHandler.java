/*
 * One handler whose kind picks its job when invoked: 0 cancels the HTTP call held in owner, 1
 * handles a selection key while text selection is active, and any other value turns D-pad keys
 * into focus moves or a click. As an HttpCallback it hands the response, or a failure, to the
 * ResultContinuation held in delegate.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlin.Unit;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.io.IOException;

public final class KeyEventHandler implements HttpCallback, Invokable1 {
    public final int kind;
    /**
     * owner and delegate hold different types for each kind, and the casts throw
     * ClassCastException when they do not match.
     */
    public final Object owner;
    public final Object delegate;
    
    public KeyEventHandler(final Object owner, final int kind, final Object delegate) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Any error from cancel is swallowed, so this path always returns Unit.
                try {
                    ((RealHttpCall)(HttpCall)this.owner).cancel();
                }
                catch (final Throwable ignored) {}
                return Unit.INSTANCE;
            }
            case 1: {
                final KeyEvent event = ((KeyEventWrapper)o).getEvent();
                // Consumes the key by returning true only in Selection mode for a selection key;
                // otherwise false leaves it to other handlers.
                if (((SelectionHolder)this.owner).getSelectionMode() == SelectionMode.Selection && KeyEventUtils.isSelectionKey(event)) {
                    ((TextFieldController)this.delegate).handleTapAt(null);
                    return true;
                }
                return false;
            }
            default: {
                final KeyEvent event = ((KeyEventWrapper)o).getEvent();
                final Dpad s = (Dpad)this.owner;
                final InputDevice device = event.getDevice();
                boolean b;
                // Requires a non-virtual device supporting source 513, SOURCE_DPAD, modifier flag
                // 2 set, and an event source other than 257, SOURCE_KEYBOARD; anything else
                // returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && Flags.hasFlag(KeyEventUtils.getModifiers(event), 2) && event.getSource() != 257) {
                    // Codes 19 to 23 are the Android D-pad up, down, left, right and center keys.
                    if (KeyCodes.matches(19, event)) {
                        b = ((DpadController)s).moveFocus(5);
                    }
                    else if (KeyCodes.matches(20, event)) {
                        b = ((DpadController)s).moveFocus(6);
                    }
                    else if (KeyCodes.matches(21, event)) {
                        b = ((DpadController)s).moveFocus(3);
                    }
                    else if (KeyCodes.matches(22, event)) {
                        b = ((DpadController)s).moveFocus(4);
                    }
                    else if (KeyCodes.matches(23, event)) {
                        final Clickable clickable = ((SelectionHolder)this.delegate).clickable;
                        if (clickable != null) {
                            ((ClickableAction)clickable).invoke();
                        }
                        // Center counts as handled even when no clickable is set.
                        b = true;
                    }
                    else {
                        b = false;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
        }
    }
    
    @Override
    public void onResponse(final HttpCall call, final HttpResponse response) {
        ((ResultContinuation)this.delegate).resume(response);
    }
    
    @Override
    public void onFailure(final HttpCall call, final IOException ex) {
        // After cancel the failure is dropped; otherwise the IOException is wrapped in Failure and
        // resumes the continuation.
        if (!((RealHttpCall)call).canceled) {
            ((ResultContinuation)this.delegate).resume(new Failure(ex));
        }
    }
}
