/*
 * Finds records by tag: findByTag rejects a null tag, wraps it in a QueryCallback and runs that
 * through DatabaseCalls.perform on the wrapped database, returning the result as a List.
 */
package unnamed;

import java.util.List;

public final class TagSearcher {

    public final DatabaseWrapper database;

    public final RoomEntityInserter cache;

    public TagSearcher(DatabaseWrapper databaseWrapper) {
        this.database = databaseWrapper;
        this.cache = new RoomEntityInserter(5);
    }

    public final List findByTag(String str) {
        str.getClass();
        DatabaseWrapper databaseWrapper = this.database;
        QueryCallback callback = new QueryCallback(str, 16);
        return (List) DatabaseCalls.perform(databaseWrapper, true, false, callback);
    }
}
