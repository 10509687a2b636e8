// Stand-in for io.nekohasekai.libbox.ExchangeContext of sing-box's native library (libbox): one DNS
// exchange that the engine hands to the app's local DNS transport. The app answers it (success,
// rawSuccess, errorCode, error) and hooks cancellation (onCancel); the engine side reads the answer
// and may cancel.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeContext {
    private final List<Func> cancelHooks = new ArrayList<>();
    private boolean cancelled;
    private boolean answered;
    private String answer;
    private byte[] rawAnswer;
    private int errorCode;
    private String error;

    /** Runs hook when the exchange is cancelled, at once when it already is. */
    public void onCancel(Func hook) {
        synchronized (this) {
            if (!cancelled) {
                cancelHooks.add(hook);
                return;
            }
        }
        run(hook);
    }

    /** Addresses, one per line. */
    public synchronized void success(String result) {
        answered = true;
        answer = result;
    }

    /** A whole DNS response message. */
    public synchronized void rawSuccess(byte[] result) {
        answered = true;
        rawAnswer = result;
    }

    /** A DNS response code (RCODE), such as 3 for NXDOMAIN. */
    public synchronized void errorCode(int code) {
        answered = true;
        errorCode = code;
    }

    public synchronized void error(String message) {
        answered = true;
        error = message;
    }

    // The engine's side.

    public void cancel() {
        List<Func> hooks;
        synchronized (this) {
            if (cancelled) return;
            cancelled = true;
            hooks = new ArrayList<>(cancelHooks);
            cancelHooks.clear();
        }
        for (Func hook : hooks) run(hook);
    }

    public synchronized boolean isAnswered() { return answered; }
    public synchronized String getAnswer() { return answer; }
    public synchronized byte[] getRawAnswer() { return rawAnswer; }
    public synchronized int getErrorCode() { return errorCode; }
    public synchronized String getError() { return error; }

    private static void run(Func hook) {
        try {
            hook.invoke();
        } catch (Exception e) {
            // A failing cancel hook does not stop the others; the exchange is cancelled either way.
        }
    }
}
