package unnamed;

import kotlin.Unit;

/** An action that does nothing (the highlight start and end offsets of a row that is not highlighted). */
public final class NoOpAction implements Invokable {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
