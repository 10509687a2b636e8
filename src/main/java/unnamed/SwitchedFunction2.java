/*
 * One-argument function whose mode, fixed at construction, picks one of five behaviours over five
 * captured values and the argument h receives: fill a target object from captured state, react to
 * a chosen country, look up one purchase-recovery queue row, feed a scroll result into viewport
 * state, or apply a suggested proxy rule. The constructors only store the captured values. h casts
 * them to the types its branch needs, so the values and their order must match the mode or h fails
 * with ClassCastException. Any throwable from a branch leaves h through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.torrivo.android.core.network.model.proxy.SuggestedProxyRule;

import java.util.ArrayList;
import java.util.Set;

public final class SwitchedFunction2 implements kg2 {
    /**
     * Chooses the branch of h: 0, 1, 3 and 4 have their own cases, and every other value, 2
     * included, runs the default proxy-rule branch.
     */
    public final int mode;
    public final Object capturedFirst;
    public final Object capturedSecond;
    /**
     * Declared out of order, but the general constructor still fills each field from the parameter
     * with the same ordinal name; only the mode-1 constructor maps them differently.
     */
    public final Object capturedFifth;
    public final Object capturedThird;
    public final Object capturedFourth;

    /**
     * General constructor: first to fifth land in the fields of the same name, and mode decides
     * how h will cast them.
     */
    public SwitchedFunction2(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
    }

    /**
     * Mode-1 constructor: onCountrySelected goes to capturedFifth and viewModel to capturedThird,
     * the same slots case 1 reads them from, so the two must change together.
     */
    public SwitchedFunction2(ha4 closeDrawer, ut2 setContentState, kg2 onCountrySelected, ConnectViewModel viewModel, ha4 isSearchVisible) {
        mode = 1;
        this.capturedFirst = closeDrawer;
        this.capturedSecond = setContentState;
        this.capturedFifth = onCountrySelected;
        this.capturedThird = viewModel;
        this.capturedFourth = isSearchVisible;
    }

    @Override
    public final Object h(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    pr6 state = (pr6) capturedFirst;
                    pj source = (pj) capturedSecond;
                    xz2 config = (xz2) capturedThird;
                    j5 handler = (j5) capturedFourth;
                    kg2 callback = (kg2) capturedFifth;
                    // The argument is the object being filled; its h, i, c and d fields take the
                    // captured values as they are.
                    bt3 target = (bt3) obj;
                    qs3 node = source.a;
                    target.h = state;
                    target.i = config;
                    target.c = handler;
                    target.d = callback;
                    // The three node-derived fields are all set to null when source.a is null, so
                    // target never keeps values from an earlier node.
                    target.e = node != null ? ((hs3) node).G : null;
                    target.f = node != null ? ((hs3) node).H : null;
                    target.g = node != null ? (xg7) g53.G((hs3) node, xq0.s) : null;
                    return d37.a;
                }
                case 1: {
                    final zf6 collapseFilter = (ha4) capturedFirst;
                    final ut2 uiState = (ut2) capturedSecond;
                    final kg2 onToggleLoadingAds2 = (kg2) capturedFifth;
                    final ConnectViewModel connectViewModel = (ConnectViewModel) capturedThird;
                    final ha4 isSearchVisible = (ha4) capturedFourth;
                    // getClass on the argument throws NullPointerException at once for a null
                    // country, before any state is touched.
                    final String country = (String) obj;
                    country.getClass();
                    // Search is made visible on both paths, before the branch.
                    ConnectionHubComposables.setSearchVisible(isSearchVisible, true);
                    // A country already in the set held by collapseFilter goes to the
                    // onCountrySelected callback; any other country is set on the view model
                    // instead. Each path first updates uiState with its own call.
                    if (((Set) collapseFilter.getValue()).contains(country)) {
                        uiState.e();
                        onToggleLoadingAds2.h(country);
                    } else {
                        uiState.c(4);
                        connectViewModel.setCountry(country);
                    }
                    return d37.a;
                }
                case 3: {
                    final String searchScope = (String) capturedFirst;
                    final String searchSessionId = (String) capturedSecond;
                    final String productId = (String) capturedThird;
                    final String basePlanId = (String) capturedFourth;
                    final String purchaseFingerprint = (String) capturedFifth;
                    up5 connection = (up5) obj;
                    connection.getClass();
                    // IS, unlike =, is true when both sides are NULL, so rows without a base plan
                    // can match a null basePlanId. LIMIT 1 keeps at most one row even if several
                    // share these keys.
                    final String sql = "SELECT * FROM google_purchase_recovery_queue\n        WHERE user_scope = ? AND session_id = ?\n          AND product_id = ? AND base_plan_id IS ?\n          AND purchase_fingerprint = ? LIMIT 1";
                    final bq5 statement = connection.Z(sql);
                    // The try/finally closes the statement on every exit: the null return, the
                    // filled record, and any exception from binding or reading.
                    try {
                        statement.q(1, searchScope);
                        statement.q(2, searchSessionId);
                        statement.q(3, productId);
                        // Parameters are bound by position 1 to 5 in the order the placeholders
                        // appear in sql; a null base plan takes f instead of q.
                        if (basePlanId == null) {
                            statement.f(4);
                        } else {
                            statement.q(4, basePlanId);
                        }
                        statement.q(5, purchaseFingerprint);
                        // Each column index is obtained from the column's name before the row is
                        // read, so the reads do not depend on the order in which SELECT * returns
                        // columns.
                        int columnIndex = kc0.z(statement, "queue_id");
                        int columnIndex2 = kc0.z(statement, "user_scope");
                        int columnIndex3 = kc0.z(statement, "session_id");
                        int columnIndex4 = kc0.z(statement, "product_id");
                        int columnIndex5 = kc0.z(statement, "base_plan_id");
                        int columnIndex6 = kc0.z(statement, "purchase_fingerprint");
                        int columnIndex7 = kc0.z(statement, "request_id");
                        int columnIndex8 = kc0.z(statement, "client_item_id");
                        int columnIndex9 = kc0.z(statement, "expected_plan_id");
                        int columnIndex10 = kc0.z(statement, "expected_tier");
                        int columnIndex11 = kc0.z(statement, "package_name");
                        int columnIndex12 = kc0.z(statement, "token_ciphertext");
                        int columnIndex13 = kc0.z(statement, "token_nonce");
                        int columnIndex14 = kc0.z(statement, "crypto_key_version");
                        int columnIndex15 = kc0.z(statement, "purchase_time");
                        int columnIndex16 = kc0.z(statement, "detected_at");
                        int columnIndex17 = kc0.z(statement, "retry_count");
                        int columnIndex18 = kc0.z(statement, "last_error_code");
                        int columnIndex19 = kc0.z(statement, "support_reference");
                        int columnIndex20 = kc0.z(statement, "queue_state");
                        int columnIndex21 = kc0.z(statement, "updated_at");
                        int columnIndex22 = kc0.z(statement, "retain_until");
                        // Stays null when the query finds no row, and the function then returns
                        // null.
                        PurchaseRecord purchaseRecord = null;
                        // Stepped only once; with LIMIT 1 there is no second row.
                        if (statement.T()) {
                            String queueId = statement.G(columnIndex);
                            String userScope = statement.G(columnIndex2);
                            String sessionId = statement.G(columnIndex3);
                            String productIdValue = statement.G(columnIndex4);
                            // Nullable columns are tested with isNull first, so SQL NULL comes out
                            // as Java null; the other columns are read directly.
                            String basePlanIdValue = statement.isNull(columnIndex5) ? null : statement.G(columnIndex5);
                            String fingerprint = statement.G(columnIndex6);
                            String requestId = statement.G(columnIndex7);
                            String clientItemId = statement.G(columnIndex8);
                            String expectedPlanId = statement.isNull(columnIndex9) ? null : statement.G(columnIndex9);
                            String expectedTier = statement.isNull(columnIndex10) ? null : statement.G(columnIndex10);
                            String packageName = statement.G(columnIndex11);
                            byte[] ciphertext = statement.isNull(columnIndex12) ? null : statement.getBlob(columnIndex12);
                            byte[] nonce = statement.isNull(columnIndex13) ? null : statement.getBlob(columnIndex13);
                            // Key version and retry count are read as long and cast to int.
                            Integer keyVersion = statement.isNull(columnIndex14) ? null : Integer.valueOf((int) statement.getLong(columnIndex14));
                            long purchaseTime = statement.getLong(columnIndex15);
                            long detectedAt = statement.getLong(columnIndex16);
                            int retryCount = (int) statement.getLong(columnIndex17);
                            String lastErrorCode = statement.isNull(columnIndex18) ? null : statement.G(columnIndex18);
                            String supportReference = statement.isNull(columnIndex19) ? null : statement.G(columnIndex19);
                            String queueState = statement.G(columnIndex20);
                            long updatedAt = statement.getLong(columnIndex21);
                            Long retainUntil = null;
                            if (!statement.isNull(columnIndex22)) {
                                retainUntil = Long.valueOf(statement.getLong(columnIndex22));
                            }
                            purchaseRecord = new PurchaseRecord(queueId, userScope, sessionId, productIdValue, basePlanIdValue, fingerprint, requestId, clientItemId, expectedPlanId, expectedTier, packageName, ciphertext, nonce, keyVersion, purchaseTime, detectedAt, retryCount, lastErrorCode, supportReference, queueState, updatedAt, retainUntil);
                        }
                        return purchaseRecord;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    final z74 scrollFlingController = (z74) capturedFirst;
                    final mf5 latestEvent = (mf5) capturedSecond;
                    final jf5 lastViewportX = (jf5) capturedThird;
                    final du5 scrollLogic = (du5) capturedFourth;
                    final if5 changed = (if5) capturedFifth;
                    final float viewportX = (Float) obj;
                    // When z74.f gives null for the controller's e field, nothing below is
                    // updated.
                    o74 result = z74.f(scrollFlingController.e);
                    boolean handled = true;
                    if (result != null) {
                        scrollFlingController.g(result);
                        // The new result is merged into the latest event rather than replacing it,
                        // and lastViewportX takes the position scrollLogic computes from the
                        // merged value's a field.
                        o74 merged = ((o74) latestEvent.element).a(result);
                        latestEvent.element = merged;
                        // changed is set to the negation of m74.a applied to the new lastViewportX
                        // minus the viewportX argument.
                        changed.element = !m74.a((lastViewportX.element = scrollLogic.g(scrollLogic.e(merged.a))) - viewportX);
                    }
                    // Gives false when z74.f returned null and true otherwise, since handled is
                    // never changed.
                    return result == null ? false : handled;
                }
                default: {
                    // This group list is walked up to twice below, so it must be an Iterable that
                    // can be iterated again.
                    final Iterable filterGroups = ((ProxyGroupsState) capturedFirst).groups;
                    final ProxySettingsViewModel viewModel2 = (ProxySettingsViewModel) capturedSecond;
                    final ha4 suggestionState = (ha4) capturedThird;
                    final id6 selectedMap = (id6) capturedFourth;
                    final ha4 dialogState = (ha4) capturedFifth;
                    final SuggestedProxyRule rule = (SuggestedProxyRule) obj;
                    rule.getClass();
                    String value = rule.organization;
                    Object match = null;
                    String org;
                    // org becomes null when the rule has no organization or hh6.e0 leaves it
                    // empty, so an empty organization is handled like a missing one.
                    if (value == null || (org = hh6.e0(value).toString()) == null || org.length() == 0) {
                        org = null;
                    }
                    String willAdd = FilterBarKt.buildCacheKey(org, rule.groupName);
                    ArrayList arrayList = new ArrayList<>(cm0.m0(filterGroups));
                    for (GroupModel groupModel : (Iterable<GroupModel>) filterGroups) {
                        arrayList.add(FilterBarKt.toLowerTrimmed(groupModel.name));
                    }
                    // Normalized names of the existing groups, put in a set for the membership
                    // test below.
                    Set validGroups = bm0.g1(arrayList);
                    // The third field is true only for a non-null organization that matches no
                    // existing group after FilterBarKt.toLowerTrimmed; an organization already
                    // present gives false.
                    suggestionState.setValue(new SuggestedRuleState(willAdd, org, org != null && !validGroups.contains(FilterBarKt.toLowerTrimmed(org))));
                    // The suggestion is read back from suggestionState, so the steps below act on
                    // whatever the state holds after the write.
                    SuggestedRuleState suggestion = (SuggestedRuleState) suggestionState.getValue();
                    if (suggestion != null) {
                        String itemToAdd = suggestion.organization;
                        if (itemToAdd != null) {
                            // Takes the first group whose normalized name equals the normalized
                            // organization; later groups with the same name are ignored.
                            for (Object candidate : filterGroups) {
                                if (FilterBarKt.toLowerTrimmed(((GroupModel) candidate).name).equals(FilterBarKt.toLowerTrimmed(itemToAdd))) {
                                    match = candidate;
                                    break;
                                }
                            }
                            // When a group matches and has a name, its own spelling becomes the
                            // key put in selectedMap. With no match, or a match with a null name,
                            // the organization text from the suggestion is used as it is.
                            GroupModel matched = (GroupModel) match;
                            if (matched != null) {
                                String str = matched.name;
                                if (str != null) {
                                    itemToAdd = str;
                                }
                            }
                            selectedMap.put(itemToAdd, Boolean.TRUE);
                        }
                    }
                    // The dialog state is set to false and the view model restarted with false
                    // whether or not anything was added.
                    dialogState.setValue(Boolean.FALSE);
                    viewModel2.restart(false);
                    return d37.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, checked ones included. sneakyThrow never
            // returns, and its RuntimeException return type only lets this line be written as a
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // whatever T is inferred as.
        throw (T) thrown;
    }
}
