/*
 * Wraps CreationExtras.Empty once in a ViewModelExtras, so every caller shares a single instance.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty. */
public final class EmptyViewModelExtras {
    public static final ViewModelExtras INSTANCE = new ViewModelExtras(CreationExtras.Empty.INSTANCE);

    private EmptyViewModelExtras() {
    }
}
