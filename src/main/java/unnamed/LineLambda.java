package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.Job;

/** The panel's DisposableEffect: when the panel leaves, the view model's running suggestion search stops. */
public final class LineLambda implements kg2 {
    private final int kind;
    private final ProxyRulesViewModel viewModel;

    public LineLambda(int kind, ProxyRulesViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object effectScope) {
        return (DisposableEffectResult) () -> {
            Job job = viewModel.getSearchJob();
            if (job != null) {
                job.cancel(null);
            }
        };
    }
}
