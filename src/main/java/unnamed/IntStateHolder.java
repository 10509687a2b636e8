package unnamed;

/** A snapshot-backed int (mutableIntStateOf) as TutorialScreens holds it; see IntStateImpl. */
public abstract class IntStateHolder {
    public abstract int getIntValue();

    public abstract void setIntValue(int value);
}
