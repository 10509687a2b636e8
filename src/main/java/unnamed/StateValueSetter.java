package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The on-change callback of a text field in the DNS-over-HTTPS provider sheet (SettingsSheetContent):
 * writes the edited text into the field's state. Each field has its own number (10 to 16, see the
 * sheet); every one of them stores the text as it is given.
 */
public final class StateValueSetter implements kg2 {
    public final MutableState state;
    public final int field;

    public StateValueSetter(MutableState state, int field) {
        this.state = state;
        this.field = field;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object text) {
        state.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
