package unnamed;

/**
 * The initial states the sites screen keeps across recreation (rememberSaveable's init): 6 the first visible
 * list index and 7 its scroll offset (0), 8 whether the first load is done, 9 the search query and 10 the
 * new-organization draft (empty), 11 selection mode, 12 whether the header is collapsed and 13 whether the
 * search field is open (all false at first), 14 the list's scroll position kept while the screen is away.
 */
public final class StateInit implements Invokable {
    public final int kind;

    public StateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 7:
                return MutableValue.of(0);
            case 9:
            case 10:
                return MutableValue.of("");
            case 8:
            case 11:
            case 12:
            case 13:
                return MutableValue.of(Boolean.FALSE);
            case 14:
                return new ListScrollState();
            default:
                throw new IllegalStateException("no initial state " + kind);
        }
    }
}
