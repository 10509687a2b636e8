package unnamed;

/**
 * The schema of one protobuf-lite message type, as the wire decoders in MiscUtils drive it:
 * newInstance makes an empty message, mergeFrom reads the fields of [offset, limit) into it,
 * E reads a group's fields up to its end tag, finish makes the message immutable.
 */
public interface MessageParser {
    Object newInstance();

    void mergeFrom(Object message, byte[] data, int offset, int limit, ParseContext context) throws ProtoParseException;

    /** Reads the fields of a group into message until endGroupTag; returns the position after it. */
    int E(Object message, byte[] data, int offset, int limit, int endGroupTag, ParseContext context) throws ProtoParseException;

    void finish(Object message);
}
