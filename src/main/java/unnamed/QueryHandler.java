/*
 * Implements BillingStore by handing each overridden operation to DatabaseCalls.runQuery with the
 * stored database and a per-operation mapper or function object, returning whatever runQuery
 * returns for the given continuation.
 */
package unnamed;

public final class QueryHandler extends BillingStore {
    public final DatabaseWrapper source;
    public final RoomEntityInserter firstCache;
    public final RoomEntityInserter secondCache;
    public final RoomEntityInserter thirdCache;
    public final Gate lock;

    public QueryHandler(DatabaseWrapper db) {
        this.source = db;
        this.firstCache = new RoomEntityInserter(1);
        this.secondCache = new RoomEntityInserter(2);
        this.thirdCache = new RoomEntityInserter(3);
        this.lock = new Gate(false);
    }

    @Override
    public final Object getLaunchClaim(Continuation2 uc) {
        // Both getters build the same mapper class, told apart only by the integer passed to its
        // constructor; every call here passes the same two flags.
        return DatabaseCalls.runQuery(uc, new BillingPurchaseResultMapper(5), this.source, true, false);
    }

    @Override
    public final Object getSession(Continuation2 uc) {
        return DatabaseCalls.runQuery(uc, new BillingPurchaseResultMapper(6), this.source, true, false);
    }

    @Override
    public final Object deleteQueueEntry(String str, Continuation2 uc) {
        // The caller's string travels into runQuery only inside the function object.
        return DatabaseCalls.runQuery(uc, new DatabaseQueryFunction(str, 11), this.source, true, false);
    }
}
