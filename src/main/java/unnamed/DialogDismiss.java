package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Closes a dialog or sheet of the sites screen (FilterBarKt.SitesScreen) by setting the flag that
 * shows it to false: 28 the delete confirmation, 29 the add-site sheet.
 */
public final class DialogDismiss implements Invokable {
    public final MutableState shown;
    public final int kind;

    public DialogDismiss(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 28:
            case 29:
                shown.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no dialog " + kind);
        }
    }
}
