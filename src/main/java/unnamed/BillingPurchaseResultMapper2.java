/*
 * Turns one argument into a result chosen by variant: drawing steps (a theme gradient, a glow over
 * drawn content, hidden layers), integer negation, a broadcast of a value to registered observers,
 * labels built from billing records, and single-row reads, counts and deletes on the Google
 * billing tables. Variants 5 to 9 each prepare one statement on the connection they are given, run
 * it and close it before returning. Branches share no state apart from the observer registry,
 * which variant 4 reads under its lock. Any throwable raised inside a branch reaches the caller
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import com.torrivo.android.core.network.model.payment.GoogleProviderEntitlementData;
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResultData;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * One function class whose behaviour depends on variant. Each branch casts obj to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
// The variants of BillingPurchaseResultMapper that no compiled file constructs, moved aside from it unchanged (the
// billing manager's entitlement mapping, variants 10 and 11, stays there); they name types that exist nowhere, so
// this file stays in the exclude list.
public final class BillingPurchaseResultMapper2 implements UnaryFunction {
    /**
     * Picks the switch branch. Values that no case names, such as 10, 11 and 29, fall through to
     * the default branch, which expects an AboutDialogResult.
     */
    public final int variant;

    /**
     * Stores 29 whatever variant is passed, so an instance built this way always takes the default
     * branch.
     */
    public BillingPurchaseResultMapper2(int variant, ConstructorMarker marker) {
        this.variant = 29;
    }

    public BillingPurchaseResultMapper2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wraps every branch, so a checked exception from a database call can leave invoke even
        // though the method declares none.
        try {
            switch (this.variant) {
                case 0: {
                    DrawScope drawScope = (DrawScope) obj;
                    ColorValue[] colors = new ColorValue[2];
                    long startColor = ThemeColors.gradientStart();
                    colors[0] = new ColorValue(startColor);
                    long endColor = ThemeColors.gradientEnd();
                    colors[1] = new ColorValue(endColor);
                    // Fills the draw scope with a gradient brush built from the theme's start
                    // colour and then its end colour, in that order.
                    DrawScope.drawRectWithDefaults(drawScope, GradientBrushes.gradient(ListBuilders.listOf(colors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 0, 126);
                    return UnitValue.INSTANCE;
                }
                case 1:
                    // Negates the boxed int, so 5 becomes -5. Integer.MIN_VALUE overflows and
                    // stays Integer.MIN_VALUE. Variants 1 and 2 do the same thing.
                    return -((Integer) obj).intValue();
                case 2:
                    return -((Integer) obj).intValue();
                case 3:
                    // Returns the argument as it is. The cast only makes sure it is a Long.
                    return (Long) obj;
                case 4:
                    // Holding the registry lock for the whole loop means each observer runs
                    // synchronously and in list order, and each one gets the same obj. The size is
                    // read once, before the loop starts.
                    synchronized (ObserverRegistry.lock) {
                        Object observers = ObserverRegistry.observers;
                        int size = ((Collection) observers).size();
                        for (int index = 0; index < size; index++) {
                            ((UnaryFunction) ((List) observers).get(index)).invoke(obj);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 5: {
                    SqlConnection connection = (SqlConnection) obj;
                    // The launch table keeps at most the row whose singleton_id is 1, so this
                    // query reads that one claim.
                    SqlStatement statement = connection.prepare("SELECT * FROM google_billing_launch WHERE singleton_id = 1");
                    BillingLaunchRecord record;
                    try {
                        // Columns are looked up by name, so the read does not depend on the column
                        // order that SELECT * returns.
                        int singletonIdColumn = CursorColumns.columnIndexOrThrow(statement, "singleton_id");
                        int launchIdColumn = CursorColumns.columnIndexOrThrow(statement, "launch_id");
                        int userScopeColumn = CursorColumns.columnIndexOrThrow(statement, "user_scope");
                        int sessionIdColumn = CursorColumns.columnIndexOrThrow(statement, "session_id");
                        int productIdColumn = CursorColumns.columnIndexOrThrow(statement, "product_id");
                        int basePlanIdColumn = CursorColumns.columnIndexOrThrow(statement, "base_plan_id");
                        int expectedPlanIdColumn = CursorColumns.columnIndexOrThrow(statement, "expected_plan_id");
                        int expectedTierColumn = CursorColumns.columnIndexOrThrow(statement, "expected_tier");
                        int launchedAtColumn = CursorColumns.columnIndexOrThrow(statement, "launched_at");
                        // A single step: if a row exists it becomes the record, and an empty table
                        // gives null.
                        if (statement.step()) {
                            int singletonId = (int) statement.getLong(singletonIdColumn);
                            String launchId = statement.getText(launchIdColumn);
                            String userScope = statement.getText(userScopeColumn);
                            String sessionId = statement.getText(sessionIdColumn);
                            String productId = statement.getText(productIdColumn);
                            String basePlanId = statement.getText(basePlanIdColumn);
                            String expectedPlanId = statement.getText(expectedPlanIdColumn);
                            String expectedTier = statement.getText(expectedTierColumn);
                            long launchedAt = statement.getLong(launchedAtColumn);
                            record = new BillingLaunchRecord(singletonId, launchId, userScope, sessionId, productId, basePlanId, expectedPlanId, expectedTier, launchedAt);
                        } else {
                            record = null;
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or a
                        // read throws.
                        statement.close();
                    }
                    return record;
                }
                case 6: {
                    SqlConnection connection = (SqlConnection) obj;
                    SqlStatement statement = connection.prepare("SELECT * FROM google_billing_session WHERE singleton_id = 1");
                    BillingSessionRecord record;
                    try {
                        int singletonIdColumn = CursorColumns.columnIndexOrThrow(statement, "singleton_id");
                        int userScopeColumn = CursorColumns.columnIndexOrThrow(statement, "user_scope");
                        int sessionIdColumn = CursorColumns.columnIndexOrThrow(statement, "session_id");
                        int discoveryCompleteColumn = CursorColumns.columnIndexOrThrow(statement, "ownership_discovery_complete");
                        int bannerSuppressedColumn = CursorColumns.columnIndexOrThrow(statement, "binding_banner_suppressed");
                        int conflictBlockedColumn = CursorColumns.columnIndexOrThrow(statement, "account_conflict_blocked");
                        int updatedAtColumn = CursorColumns.columnIndexOrThrow(statement, "updated_at");
                        if (statement.step()) {
                            int singletonId = (int) statement.getLong(singletonIdColumn);
                            String userScope = statement.getText(userScopeColumn);
                            String sessionId = statement.getText(sessionIdColumn);
                            // Flags are stored as integers. Any nonzero value reads as true, so 1
                            // gives true and 0 gives false.
                            boolean discoveryComplete = (int) statement.getLong(discoveryCompleteColumn) != 0;
                            boolean bannerSuppressed = (int) statement.getLong(bannerSuppressedColumn) != 0;
                            boolean conflictBlocked = (int) statement.getLong(conflictBlockedColumn) != 0;
                            long updatedAt = statement.getLong(updatedAtColumn);
                            record = new BillingSessionRecord(singletonId, userScope, sessionId, discoveryComplete, bannerSuppressed, conflictBlocked, updatedAt);
                        } else {
                            record = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return record;
                }
                case 7: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Adds three counts: queued rows that still hold a sealed token, session rows
                    // and launch rows. For example, 2 + 1 + 0 gives 3. A result above zero means
                    // some recovery material is still stored.
                    SqlStatement statement = connection.prepare("SELECT (SELECT COUNT(*) FROM google_purchase_recovery_queue\n        WHERE token_ciphertext IS NOT NULL) +\n        (SELECT COUNT(*) FROM google_billing_session) +\n        (SELECT COUNT(*) FROM google_billing_launch)");
                    int count;
                    try {
                        // If no row comes back, the count is 0.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 8: {
                    SqlConnection connection = (SqlConnection) obj;
                    SqlStatement statement = connection.prepare("DELETE FROM google_billing_session WHERE singleton_id = 1");
                    int changes;
                    try {
                        // Stepping once runs the delete. The connection's last change count then
                        // gives 1 when the singleton row was removed and 0 when there was none.
                        statement.step();
                        changes = SqlHelpers.lastChangeCount(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 9: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Same as variant 8, but for the launch claim instead of the session.
                    SqlStatement statement = connection.prepare("DELETE FROM google_billing_launch WHERE singleton_id = 1");
                    int changes;
                    try {
                        statement.step();
                        changes = SqlHelpers.lastChangeCount(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 12: {
                    LabeledItem item = (LabeledItem) obj;
                    return item.label;
                }
                case 13: {
                    PlanOffer offer = (PlanOffer) obj;
                    // Joins the two ids with a slash. For example, product "pro" and base plan
                    // "monthly" give "pro/monthly".
                    return Strings.concat(offer.productId, "/", offer.basePlanId);
                }
                case 14: {
                    StatusMessage message = (StatusMessage) obj;
                    // Puts the status after the text, so "Declined" with status 3 gives "Declined
                    // (status 3)".
                    return message.message + " (status " + message.status + ")";
                }
                case 15: {
                    LayerSettings layer = (LayerSettings) obj;
                    layer.setCompositingMode(1);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    DrawCacheScope cacheScope = (DrawCacheScope) obj;
                    // Gives the cache scope a BillingPurchaseResultMapper built with variant 17 as
                    // its content-drawing step, and returns what onDrawWithContent returns.
                    return cacheScope.onDrawWithContent(new BillingPurchaseResultMapper(17));
                }
                case 17: {
                    ContentDrawer drawer = (ContentDrawer) obj;
                    // The content is drawn before the glow rectangle, so the glow lies over it.
                    drawer.drawContent();
                    DrawScope.drawRectWithDefaults(drawer, GlowBrushes.glowBrush(), 0L, 0L, 0.0F, null, 5, 62);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    LayerSettings layer = (LayerSettings) obj;
                    // Even variants 18 to 26 all make their layer fully transparent.
                    layer.setAlpha(0.0F);
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    // The odd variants 19 to 27 only check the type of their ProviderScope and
                    // then return Unit.
                    ProviderScope scope = (ProviderScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    LayerSettings layer = (LayerSettings) obj;
                    layer.setAlpha(0.0F);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    ProviderScope scope = (ProviderScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    LayerSettings layer = (LayerSettings) obj;
                    layer.setAlpha(0.0F);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    ProviderScope scope = (ProviderScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    LayerSettings layer = (LayerSettings) obj;
                    layer.setAlpha(0.0F);
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    ProviderScope scope = (ProviderScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    LayerSettings layer = (LayerSettings) obj;
                    layer.setAlpha(0.0F);
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    ProviderScope scope = (ProviderScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    AboutDialogAction action = (AboutDialogAction) obj;
                    // The action is type-checked but not used.
                    return UnitValue.INSTANCE;
                }
                default: {
                    AboutDialogResult result = (AboutDialogResult) obj;
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it. The throw keyword only lets the
            // compiler accept that this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
