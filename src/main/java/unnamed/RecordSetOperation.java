/*
 * Change operation that takes one object argument, a scope. It stores a snapshot of the host's
 * pending set under that scope and appends the same snapshot to the host's entry list.
 */
package unnamed;

import java.util.Set;

public final class RecordSetOperation extends ChangeOperation {
    /**
     * Built with zero int arguments and one object argument, which matches the single getObject(0)
     * read.
     */
    public static final RecordSetOperation INSTANCE = new RecordSetOperation(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberHost host, OperationContext context) {
        ScopeKey scope = (ScopeKey) args.getObject(0);
        RememberHostImpl hostImpl = (RememberHostImpl) host;
        Set pendingSet = (Set) hostImpl.pendingSet;
        // With no pending set, nothing is recorded and neither the map nor the list is touched.
        if (pendingSet == null) {
            return;
        }
        SetSnapshot snapshot = new SetSnapshot(pendingSet);
        // The map is created on first use
        ObjectMap setsByScope = (ObjectMap) hostImpl.setsByScope;
        if (setsByScope == null) {
            long[] emptyGroup = MapConstants.EMPTY_GROUP;
            setsByScope = new ObjectMap();
            hostImpl.setsByScope = setsByScope;
        }
        setsByScope.put(scope, snapshot);
        ((EntryList) hostImpl.entries).add(new SetEntry(snapshot, null));
    }

    public RecordSetOperation(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
