/*
 * Passes a ProtoBase to DelegateBase and adds no behaviour of its own.
 */
package unnamed;

public final class ProtoDelegate extends DelegateBase {
    public ProtoDelegate(ProtoBase protoBase) {
        super(protoBase);
    }
}
