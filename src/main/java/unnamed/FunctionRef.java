/*
 * Turns a bound one-argument reference into a direct call: invoke casts the argument to String and
 * hands it to the receiver that CallableRef holds, picking the target method by kind.
 */
package unnamed;

/**
 * A bound one-argument function reference; kind tells which method it stands for:
 * 2 TutorialController::clearAnchorFrame, 3 LanguageViewModel::setLanguage.
 */
public final class FunctionRef extends CallableRef implements Callback1<Object, Object> {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
                ((TutorialController) getBoundReceiver()).clearAnchorFrame((String) argument);
                break;
            case 3:
                ((LanguageViewModel) getBoundReceiver()).setLanguage((String) argument);
                break;
            default:
                // Kinds other than 2 and 3 throw here at the first invoke, not when the object is
                // built, since the constructor takes any int.
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
