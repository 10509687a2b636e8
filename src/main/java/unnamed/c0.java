package unnamed;

import kotlin.Unit;

/** The sign-in dialog's confirm, bound to the sign-in's view model (bx3.confirm). */
public final class c0 implements kg2, nd3 {
    private final bx3 viewModel;

    public c0(bx3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object answer) {
        viewModel.confirm(answer);
        return Unit.INSTANCE;
    }
}
