/*
 * Exceptions for protobuf wire data that fails to parse. Each static factory builds a new instance
 * with a fixed message for one kind of failure.
 */
package unnamed;

import java.io.IOException;

/** Thrown when protobuf wire data can't be parsed; the factories give the usual messages. */
public class ProtoParseException extends IOException {
    /**
     * As a subclass of IOException this is a checked exception, so callers must catch or declare
     * it along with other I/O failures.
     */
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException truncatedMessage() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ProtoParseException negativeSize() {
        return new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoParseException invalidTag() {
        return new ProtoParseException("Protocol message contained an invalid tag (zero).");
    }

    public static ProtoParseException parseFailure() {
        return new ProtoParseException("Failed to parse the message.");
    }
}
