package unnamed;

/**
 * Small constant lambdas of the connection hub, told apart by variant. The hub uses variant 6:
 * the primary button's glow colour (packed, as a Long), the hub's primary colour.
 */
public final class SimpleLambdas implements Invokable {
    private final int variant;

    public SimpleLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return ColorPalette.PRIMARY;
    }
}
