/*
 * Runs one of four TutorialController methods on the bound receiver and returns Unit. The method
 * is chosen by the kind fixed at construction.
 */
package unnamed;

/**
 * A bound no-argument reference to a TutorialController method; kind tells which: 8 previousStep, 9 nextStep,
 * 10 endTutorial, 11 completeTutorialExit.
 */
final class NoArgFunctionRef extends CallableRef implements Invokable {
    private final int kind;

    /**
     * The first six arguments pass unchanged to CallableRef; kind must be 8 to 11 or invoke
     * throws.
     */
    NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast runs before the switch, so a receiver of another type throws ClassCastException
        // even when kind is unknown.
        TutorialController controller = (TutorialController) getBoundReceiver();
        switch (kind) {
            case 8:
                controller.previousStep();
                break;
            case 9:
                controller.nextStep();
                break;
            case 10:
                controller.endTutorial();
                break;
            case 11:
                controller.completeTutorialExit();
                break;
            default:
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
