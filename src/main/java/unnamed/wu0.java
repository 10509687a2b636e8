package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A sign-in button's tap (kind 2, the action row): pressed while it is handled, then the button's action. */
public final class wu0 implements zf2 {
    private final zf2 onClick;
    private final MutableState pressed;
    private final int kind;

    public wu0(zf2 onClick, MutableState pressed, int kind) {
        this.onClick = onClick;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pressed.setValue(Boolean.TRUE);
        try {
            onClick.invoke();
        } finally {
            pressed.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
