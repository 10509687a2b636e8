package unnamed;

import kotlin.Unit;

/**
 * A tap on a suggestion or installed-app card (kind 1 installed app, 2 suggestion): adds the row through
 * onAdd unless an add is already running.
 */
public final class InstalledAppClickLambda implements zf2 {
    private final boolean isAdding;
    private final zf2 onAdd;
    private final int kind;

    public InstalledAppClickLambda(boolean isAdding, zf2 onAdd, int kind) {
        this.isAdding = isAdding;
        this.onAdd = onAdd;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!isAdding) {
            onAdd.invoke();
        }
        return Unit.INSTANCE;
    }
}
