// Stand-in for io.nekohasekai.libbox.SetupOptions of sing-box's native library (libbox): the paths
// and switches that Libbox.setup takes.
package io.nekohasekai.libbox;

public final class SetupOptions {
    String basePath = "";
    String workingPath = "";
    String tempPath = "";
    /**
     * Libbox.setup in this stub reads only the three paths, so these switches change nothing,
     * unlike libbox, whose setup applies them.
     */
    boolean fixAndroidStack;
    long logMaxLines;
    String crashReportSource = "";
    boolean debug;

    public void setBasePath(String value) { basePath = value; }
    public void setWorkingPath(String value) { workingPath = value; }
    public void setTempPath(String value) { tempPath = value; }
    public void setFixAndroidStack(boolean value) { fixAndroidStack = value; }
    public void setLogMaxLines(long value) { logMaxLines = value; }
    public void setCrashReportSource(String value) { crashReportSource = value; }
    public void setDebug(boolean value) { debug = value; }
}
