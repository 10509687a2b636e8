package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under the short name the compiled screens read it by. */
public final class x51 {
    /** The empty creation extras, used when the owner offers no default extras. */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private x51() {
    }
}
