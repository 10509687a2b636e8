/*
 * A ProxyBase that only passes its ProtoBase to the parent constructor.
 */
package unnamed;

public final class ProxyWrapper extends ProxyBase {
    public ProxyWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
