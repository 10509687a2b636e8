package unnamed;

import androidx.compose.runtime.MutableState;

/** Dismissal of the proxy-rule country menu (kind 28): closes it by setting its expanded state to false. */
public final class dm implements zf2 {
    private final MutableState expanded;
    private final int kind;

    public dm(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
