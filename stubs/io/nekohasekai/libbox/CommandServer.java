// Stand-in for io.nekohasekai.libbox.CommandServer of sing-box's native library (libbox): it checks
// and holds the service config, starts, pauses, wakes and stops the service and reports each state
// to its handler. There is no tunnel and no networking, so no traffic passes: the counters it
// reports stay at zero.
package io.nekohasekai.libbox;

public final class CommandServer {
    private final CommandServerHandler handler;
    private String config;
    private int state = StatusMessage.STATE_STOPPED;
    private boolean closed;

    public CommandServer(CommandServerHandler handler) {
        this.handler = handler;
    }

    /** Checks the config (as Libbox.checkConfig) and runs the service on it; a bad one is refused. */
    public void startOrReloadService(String configContent) throws Exception {
        StatusMessage status;
        synchronized (this) {
            ensureOpen();
            ConfigCheck.checkConfig(configContent);
            config = configContent;
            status = moveTo(StatusMessage.STATE_RUNNING);
        }
        report(status);
    }

    public void closeService() throws Exception {
        StatusMessage status;
        synchronized (this) {
            ensureOpen();
            status = stopService();
        }
        report(status);
    }

    /** Pauses a running service; without one it does nothing. */
    public void pause() throws Exception {
        StatusMessage status;
        synchronized (this) {
            ensureOpen();
            status = state == StatusMessage.STATE_RUNNING ? moveTo(StatusMessage.STATE_PAUSED) : null;
        }
        report(status);
    }

    /** Wakes a paused service; otherwise it does nothing. */
    public void wake() throws Exception {
        StatusMessage status;
        synchronized (this) {
            ensureOpen();
            status = state == StatusMessage.STATE_PAUSED ? moveTo(StatusMessage.STATE_RUNNING) : null;
        }
        report(status);
    }

    /** Stops the service, if any, and closes the server for good. Closing twice does nothing. */
    public void close() {
        StatusMessage status;
        synchronized (this) {
            if (closed) return;
            closed = true;
            status = stopService();
        }
        report(status);
    }

    /** The config the service runs on, or null when it is stopped. */
    public synchronized String getConfig() {
        return config;
    }

    public synchronized StatusMessage getStatus() {
        return new StatusMessage(state, 0L, 0L, 0);
    }

    private StatusMessage stopService() {
        config = null;
        return state == StatusMessage.STATE_STOPPED ? null : moveTo(StatusMessage.STATE_STOPPED);
    }

    private StatusMessage moveTo(int newState) {
        state = newState;
        return getStatus();
    }

    private void ensureOpen() throws Exception {
        if (closed) throw new Exception("command server closed");
    }

    private void report(StatusMessage status) {
        if (status != null && handler != null) handler.writeStatus(status);
    }
}
