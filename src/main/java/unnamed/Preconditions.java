package unnamed;

/** Failed argument checks under the name the connection hub calls them by. */
public final class Preconditions {

    private Preconditions() {
    }

    /** require(false) { message }: throws IllegalArgumentException with message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message }: throws IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The DNS filter rules-file reader's check: throws FilterException(error) unless condition holds. */
    public static void checkState(boolean condition, FilterError error) {
        DnsFilterErrorsKt.requireFilter(condition, error);
    }
}
