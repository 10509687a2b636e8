package unnamed;

/** mutableIntStateOf for TutorialScreens. */
public final class IntStates {
    private IntStates() {
    }

    public static IntStateHolder mutableIntStateOf(int value) {
        return new IntStateImpl(value);
    }
}
