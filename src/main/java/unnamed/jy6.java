package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps the tab-sync view model in step with the tutorial (TutorialEffects.syncTabs). A LaunchedEffect block: invoked with the effect's scope and continuation, it runs the suspend function
 * (the completion passed at construction is not used).
 */
final class jy6 implements Callback2<Object, Object, Object> {
    private final TutorialController controller;
    private final TabSyncViewModel tabSync;

    jy6(TutorialController controller, TabSyncViewModel tabSync, Continuation completion) {
        this.controller = controller;
        this.tabSync = tabSync;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        return TutorialEffects.syncTabs(controller, tabSync, (Continuation) continuation);
    }
}
