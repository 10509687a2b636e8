/*
 * Builder seeded with the ProtoMessage default instance. defaultMessage returns the stored default
 * instance, and clone returns copyBuilder().
 */
package unnamed;

public final class ProtoDefaultMessage extends ProtoMessageBuilder implements ProtoMessageSource {
    public ProtoDefaultMessage() {
        super(ProtoMessage.getDefaultInstance());
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d defaultMessage() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
