package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

/** The custom-rule button's click: drops the search field's focus (closing the keyboard), then onAddCustomRule. */
public final class ScrollLambda implements zf2 {
    private final FocusManager focusManager;
    private final zf2 onAddCustomRule;
    private final int kind;

    public ScrollLambda(FocusManager focusManager, zf2 onAddCustomRule, int kind) {
        this.focusManager = focusManager;
        this.onAddCustomRule = onAddCustomRule;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        focusManager.clearFocus(false);
        onAddCustomRule.invoke();
        return Unit.INSTANCE;
    }
}
