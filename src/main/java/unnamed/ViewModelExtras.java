package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** View-model creation extras as TutorialScreens holds them. */
public class ViewModelExtras {
    public final CreationExtras extras;

    public ViewModelExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
