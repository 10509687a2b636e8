package unnamed;

/**
 * The registers the protobuf wire decoders in MiscUtils pass along: each read leaves its value
 * here (intValue for a varint32, longValue for a varint64, object for a parsed message or bytes)
 * and returns the position after it; depth counts the nesting of messages and groups.
 */
public final class ParseContext {
    public int intValue;
    public long longValue;
    public Object object;
    public int depth;
}
