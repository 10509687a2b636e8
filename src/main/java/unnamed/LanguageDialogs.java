/*
 * Opens the language picker through the runtime's composer, then calls runtime.refresh, in the
 * same order LayoutSupport follows after each composer call.
 */
package unnamed;

/** The language picker TutorialPopup opens (TutorialComposablesKt.LanguagePickerDialog). */
public final class LanguageDialogs {
    private LanguageDialogs() {
    }

    @SuppressWarnings("unchecked")
    public static void LanguagePickerDialog(String language, Callback1 onLanguageSelected, Invokable onDismiss, ComposerRuntime runtime, int changed) {
        TutorialComposablesKt.LanguagePickerDialog(language, onLanguageSelected, onDismiss, runtime.composer, 0);
        runtime.refresh();
    }
}
