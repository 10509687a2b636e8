/*
 * Validates a URL-like input on submit: empty text gives the defaultValue error, text whose
 * normalized form fails UrlValidator gives fallbackValue, and the result is written to errorState.
 * With no error the callback gets signal(3) and the repository receives the input plus the current
 * textState value; otherwise the callback's reject runs.
 */
package unnamed;

import unnamed.ScreenStates.ha4;

public final class ValidationLambda implements zf2 {
    public final int kind;
    public final String defaultValue;
    public final String fallbackValue;
    public final FormFeedback callback;
    public final pg2 repository;
    public final ha4 inputState;
    public final ha4 errorState;
    public final ha4 textState;

    @Override
    public final Object invoke() {
        // kind 0 and every other value run the same steps and differ only in the 0 or 2 passed to
        // SubmitCallback.
        switch (kind) {
            case 0: {
                CharSequence trimmed = hh6.e0((String) inputState.getValue());
                String error = null;
                String input = trimmed.toString();
                if (input.length() == 0) {
                    error = defaultValue;
                } else if (!UrlValidator.isValid(UrlValidator.normalize(input))) {
                    error = fallbackValue;
                }
                ha4 errorState = this.errorState;
                errorState.setValue(error);
                // The decision reads errorState back after the write rather than the local error,
                // so it follows whatever the state holds.
                if (((String) errorState.getValue()) == null) {
                    callback.signal(3);
                    // The string produced by hh6.e0, not the raw state value, is what gets
                    // submitted.
                    this.repository.g(input, (String) this.textState.getValue(), new SubmitCallback(callback, errorState, 0));
                    return d37.a;
                }
                callback.reject();
                return d37.a;
            }
            default: {
                CharSequence trimmed = hh6.e0((String) inputState.getValue());
                String error = null;
                String input = trimmed.toString();
                if (input.length() == 0) {
                    error = defaultValue;
                } else if (!UrlValidator.isValid(UrlValidator.normalize(input))) {
                    error = fallbackValue;
                }
                ha4 errorState = this.errorState;
                errorState.setValue(error);
                if (((String) errorState.getValue()) == null) {
                    callback.signal(3);
                    this.repository.g(input, (String) this.textState.getValue(), new SubmitCallback(callback, errorState, 2));
                    return d37.a;
                }
                callback.reject();
                return d37.a;
            }
        }
    }

    public ValidationLambda(String defaultValue, String fallbackValue, FormFeedback callback, pg2 repository, ha4 inputState, ha4 errorState, ha4 textState, int kind) {
        this.kind = kind;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.callback = callback;
        this.repository = repository;
        this.inputState = inputState;
        this.errorState = errorState;
        this.textState = textState;
    }
}
