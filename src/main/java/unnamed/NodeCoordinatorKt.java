package unnamed;

/** Text units under the name the DNS provider list's Off row calls them by: sizes in sp, packed (pj6.i). */
public final class NodeCoordinatorKt {
    private NodeCoordinatorKt() {
    }

    /** value.sp, packed. */
    public static long i(int value) {
        return pj6.i(value);
    }
}
