/*
 * Describes a parse issue in which an atom's declared size is below the minimum header size. The
 * three-argument constructor sets kind 0 and fills the fields, while the no-argument constructor
 * sets kind 1 and leaves them at defaults. toString formats only kind 0 and falls back to
 * Object.toString for every other kind.
 */
package unnamed;

public final class AtomSizeError implements ParseIssue {
    public final int kind;
    public int value;
    public long size;
    public int minHeaderSize;

    public AtomSizeError(int value, int minHeaderSize, long size) {
        this.kind = 0;
        this.value = value;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                {
                    // The type is turned into text by ArrayUtil.toText before formatting.
                    String type = ArrayUtil.toText(this.value);
                    long size = this.size;
                    int minHeaderSize = this.minHeaderSize;
                    // 46 is the length of the fixed text: 22 for "AtomSizeTooSmall{type=", 7 for
                    // ", size=", 16 for ", minHeaderSize=" and 1 for "}".
                    StringBuilder sb = new StringBuilder(type.length() + 46 + String.valueOf(size).length() + String.valueOf(minHeaderSize).length());
                    sb.append("AtomSizeTooSmall{type=");
                    sb.append(type);
                    sb.append(", size=");
                    sb.append(size);
                    sb.append(", minHeaderSize=");
                    sb.append(minHeaderSize);
                    sb.append("}");
                    return sb.toString();
                }
            default:
                return super.toString();
        }
    }

    public AtomSizeError() {
        this.kind = 1;
    }
}
