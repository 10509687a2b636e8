package unnamed;

import kotlin.Unit;

/**
 * Click callbacks that do nothing. Variant 5: the dock takes clicks itself so that taps on it
 * never reach the content behind it.
 */
public final class LambdaHolder implements Invokable {
    private final int variant;

    public LambdaHolder(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 5:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback for variant " + variant);
        }
    }
}
