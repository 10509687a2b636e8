// Stand-in for io.nekohasekai.libbox.CommandServerHandler of sing-box's native library (libbox),
// cut down to what this stand-in reports: the app's receiver of the service's status.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    /** Called on the calling thread each time the service state changes. */
    void writeStatus(StatusMessage status);
}
