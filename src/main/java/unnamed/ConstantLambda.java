package unnamed;

/**
 * An initializer block of the sites screen that builds a fresh value by kind: 27 a new
 * pull-to-refresh state (FilterBarKt.showPullToRefresh, rememberSaveable's init).
 */
public final class ConstantLambda implements Invokable {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                return new RefreshState(0f);
            default:
                throw new IllegalStateException("no initializer " + kind);
        }
    }
}
