package unnamed;

import java.util.Arrays;

/** An immutable run of bytes read from a length-delimited protobuf field. */
public final class ProtoBytes {
    /** The one empty value that every zero-length field shares. */
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies length bytes of data from offset. */
    public static ProtoBytes copyFrom(byte[] data, int offset, int length) {
        return new ProtoBytes(Arrays.copyOfRange(data, offset, offset + length));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
