package unnamed;

import java.util.Map;

/**
 * Entry point of the activity component: what the activity's default view model factory needs.
 */
public interface EntryPoint {
    /**
     * The view model classes that the object graph builds, each mapped to false (none is built
     * through an assisted factory); HiltViewModelFactory sends every other class to the default
     * factory.
     */
    Map<Class<?>, Boolean> getFactory();
}
