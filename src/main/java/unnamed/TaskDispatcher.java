package unnamed;

import java.io.File;
import java.util.UUID;

/**
 * The DNS filter's file cache as its rules-file reader (ContinuationLambda kind 9) holds it: it resolves a cache
 * file by name and extension. Its static helpers are the cache's checks and names: require throws
 * FilterException(error) unless condition holds; randomUuid names a new file.
 */
public abstract class TaskDispatcher {
    public abstract File resolveFile(String name, String extension);

    public static void require(boolean condition, FilterError error) {
        DnsFilterErrorsKt.requireFilter(condition, error);
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
