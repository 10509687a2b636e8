package unnamed;

/** The mark a ResumableCoroutine's state slot holds once its cancellable continuation is claimed. */
public final class ClosedState {
    public static final ClosedState INSTANCE = new ClosedState();

    private ClosedState() {
    }

    @Override
    public String toString() {
        return "REUSABLE_CLAIMED";
    }
}
