package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A view-model factory (or none) as TutorialScreens holds it. */
public final class ViewModelFactoryHolder {
    public final ViewModelProvider.Factory factory;

    public ViewModelFactoryHolder(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
