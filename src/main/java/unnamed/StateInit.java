package unnamed;

/**
 * The initial states the sites screen keeps across recreation (rememberSaveable's init): the first load's
 * (InitialTreeRevealCoroutine) 6 whether the tree reveal is armed and 7 whether it started, 8 whether the prepared
 * content was reported, 12 whether the skeleton cycle has completed and 13 whether the first content is prepared
 * (all false at first), 14 how many of its items are prepared; 9 the search query and 10 the new-organization draft
 * (empty), 11 selection mode (false).
 */
public final class StateInit implements Invokable {
    public final int kind;

    public StateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
            case 10:
                return MutableValue.of("");
            case 6:
            case 7:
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
