package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the application: holds the app-wide component (the singleton object graph), builds it on
 * first use, and has it inject the application's fields before the application's own onCreate body
 * runs. Entry points reach the component through this holder (EntryPoints.get(application, ...)).
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return createComponent();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Builds the app-wide component (ComponentImpl) over this application's context. Called once,
     * on the first generatedComponent() call.
     */
    protected abstract Object createComponent();

    /**
     * Has the app-wide component set this application's injected fields, once per process. The
     * component does it as a MembersInjector of the application.
     */
    @SuppressWarnings("unchecked")
    protected void injectMembers() {
        if (!injected) {
            injected = true;
            ((MembersInjector<Application>) generatedComponent()).injectMembers(this);
        }
    }

    @Override
    public void onCreate() {
        injectMembers();
        super.onCreate();
    }
}
