/*
 * Property reference whose get() branches on kind: kind 0, set by the single-argument constructor,
 * returns the simple name of the receiver's runtime class, while any other kind reads the value of
 * a ComposeStateGetter receiver.
 */
package unnamed;

public final class ClassSimpleNameReference extends PropertyReferenceBase {
    public final int kind;

    public ClassSimpleNameReference(kotlinx.coroutines.internal.a aVar) {
        super(aVar, ClassNames.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
        this.kind = 0;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.receiver.getClass().getSimpleName();
            case 1:
                return ((ComposeStateGetter) this.receiver).getValue();
            default:
                return ((ComposeStateGetter) this.receiver).getValue();
        }
    }

    /**
     * With this constructor, any kind other than 0 needs a ComposeStateGetter receiver, or get()
     * fails on the cast.
     */
    public ClassSimpleNameReference(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
