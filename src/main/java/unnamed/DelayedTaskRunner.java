/*
 * Runs one lifecycle call on a SessionHost's listener, chosen by type: 0 starts, 1 pauses and any
 * other value stops. Each branch does nothing when the host has no listener. Only the start branch
 * touches the host's started flag, so initialize runs before the first start and is skipped on
 * later ones.
 */
package unnamed;

public final class DelayedTaskRunner implements Runnable {
    public final int type;
    public final SessionHost host;

    public DelayedTaskRunner(SessionHost host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        SessionListener listener;
        switch (this.type) {
            case 0:
                SessionHost sessionHost = this.host;
                SessionListener current = sessionHost.listener;
                if (current != null) {
                    if (!sessionHost.started) {
                        current.initialize();
                        // The flag is set after initialize returns, so if initialize throws, the
                        // next start-type run tries it again.
                        sessionHost.started = true;
                    }
                    sessionHost.listener.start();
                    return;
                }
                return;
            case 1:
                listener = this.host.listener;
                if (listener == null) {
                    return;
                }
                listener.pause();
                return;
            default:
                listener = this.host.listener;
                if (listener == null) {
                    return;
                }
                listener.stop();
                return;
        }
    }
}
