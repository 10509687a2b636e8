/*
 * Value holder for one Compose stack trace frame that keeps only the group offset it is given, not
 * the sourceInfo argument. equals first checks identity, then type, then compares offsets through
 * g53.v. toString prints the stored offset.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;

    public ComposeStackTraceFrame(np7 sourceInfo, Integer groupOffset) {
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposeStackTraceFrame)) return false;
        ComposeStackTraceFrame that = (ComposeStackTraceFrame) other;
        if (!g53.v(null, null)) return false;
        return g53.v(this.groupOffset, that.groupOffset);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
