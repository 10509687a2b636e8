/*
 * In the default process only, observes the "workspec" table and launches a coroutine that reacts
 * to its changes. The table name is first expanded through the invalidation tracker's view map,
 * then each resulting name is looked up in its table-id map. Change notifications for those ids
 * run a query through the database wrapper, pass a check step, go through
 * CollectionUtils2.distinct, and reach RescheduleToggleContinuation along with the context. The
 * method returns as soon as the collection is launched in the given scope.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public abstract class UnfinishedWorkRescheduler {
    public static final long PERIOD_MILLIS;
    public static final String TAG;

    static {
        TAG = LoggerTags.tagFor("UnfinishedWorkListener");
        // 3,600,000 ms is 60 * 60 * 1000, one hour.
        PERIOD_MILLIS = 3600000L;
    }

    public static final void rescheduleUnfinishedWork(CoroutineScope3 scope, Context context, WorkConfiguration schedulers, WorkDatabase workDatabase) {
        // Other processes return without observing anything.
        if (ProcessUtils.isDefaultProcess(context, schedulers)) {
            DatabaseWrapper databaseWrapper = workDatabase.w().a;
            String[] tables = {"workspec"};
            QueryCallback rawQuery = new QueryCallback(28);
            TransactionLock transactionLock = databaseWrapper.getTransactionLock();
            // Works on a copy of the one-element array, so the array the tracker reads is separate
            // from the literal.
            tables = Arrays.copyOf(tables, 1);
            TableInvalidationTracker invalidationTracker = transactionLock.tracker;
            invalidationTracker.getClass();
            tables.getClass();
            // Expand view names into the tables they are built on
            NameSetBuilder names = new NameSetBuilder();
            for (String table : tables) {
                LinkedHashMap map = invalidationTracker.viewTables;
                // Names are lower-cased with Locale.ROOT, so "WorkSpec" and "workspec" resolve
                // alike on every device locale.
                String lowerCase = table.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                Set resolved = (Set)map.get(lowerCase);
                if (resolved != null) {
                    // A name registered as a view is replaced by all of its underlying tables; any
                    // other name passes through unchanged.
                    names.addAll((Collection)resolved);
                    continue;
                }
                names.add(table);
            }
            String[] resolvedTables = (String[])names.build().toArray(new String[0]);
            int i = 0;
            int tableCount = resolvedTables.length;
            // tableIds[i] holds the id for resolvedTables[i], so both arrays share one index.
            int[] tableIds = new int[tableCount];
            ProviderSelection selection;
            while (true) {
                if (i >= tableCount) {
                    selection = new ProviderSelection(resolvedTables, tableIds);
                    break;
                }
                String name = resolvedTables[i];
                LinkedHashMap map = invalidationTracker.tableIds;
                String lowerCase = name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                Integer tableId = (Integer)map.get(lowerCase);
                if (tableId != null) {
                    tableIds[i] = tableId;
                    ++i;
                    continue;
                }
                // Each resolved name must have a registered id, and an unknown name is passed to
                // ErrorUtils.fail together with that name.
                ErrorUtils.fail("There is no table with name ".concat(name));
                selection = null;
                break;
            }
            String[] selectedTables = (String[])selection.first();
            int[] selectedIds = (int[])selection.second();
            selectedTables.getClass();
            selectedIds.getClass();
            // Produces change notifications for exactly the selected table ids and names.
            TableChangeProducer afterObservers = new TableChangeProducer(invalidationTracker, selectedIds, true, selectedTables, null);
            DerivedStateFlow afterDebounce = CollectionUtils2.buffered(new ProducerFlow(afterObservers), -1);
            // Each notification runs rawQuery against databaseWrapper.
            MappedQueryFlow selectedFlow = new MappedQueryFlow(afterDebounce, databaseWrapper, rawQuery);
            UnfinishedWorkCheckCoroutine checkedFlow = new UnfinishedWorkCheckCoroutine(4, null);
            DerivedStateFlow executedFlow = CollectionUtils2.distinct(CollectionUtils2.buffered(new RetryingFlow(selectedFlow, checkedFlow), -1));
            RescheduleToggleContinuation rescheduleFlow = new RescheduleToggleContinuation(context, null);
            CollectingFlow toggleFlow = new CollectingFlow(executedFlow, rescheduleFlow);
            // Launching returns at once. The flow is collected inside scope, so it runs only as
            // long as that scope stays active.
            CoreUtils.launch(scope, null, null, new LaunchInCoroutine(toggleFlow, null), 3);
            return;
        }
    }
}
