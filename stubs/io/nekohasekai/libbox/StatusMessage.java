// Stand-in for io.nekohasekai.libbox.StatusMessage of sing-box's native library (libbox): the
// service state and its traffic counters, as CommandServer reports them.
package io.nekohasekai.libbox;

public final class StatusMessage {
    public static final int STATE_STOPPED = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;

    private final int state;
    private final long uplinkTotal;
    private final long downlinkTotal;
    private final int connections;

    StatusMessage(int state, long uplinkTotal, long downlinkTotal, int connections) {
        this.state = state;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
        this.connections = connections;
    }

    public int getState() { return state; }
    public long getUplinkTotal() { return uplinkTotal; }
    public long getDownlinkTotal() { return downlinkTotal; }
    public int getConnections() { return connections; }
}
