/*
 * Runs one of several operations, each built on the same captured string, on whatever argument h
 * receives; the kind fixed at construction picks which. The ProviderScope kinds write the string
 * in through ProviderScopes, and kinds 0 and 18 also set a JobKeys property. Kinds 2 and 19 and
 * the default branch return a Boolean computed from the string and a provider name, an entry value
 * or a String argument. Kinds 4, 5, 6, 10 and 11 use the string as the only parameter of a query
 * on the dependency or google_purchase_recovery_queue table. The argument is cast without a check,
 * so an argument that does not match the kind throws ClassCastException.
 */
package unnamed;

import com.torrivo.android.core.dns.CustomDnsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * One function object whose branch is chosen by kind; the single string field is the sole argument
 * for every branch, whatever its name suggests.
 */
/** The kinds of DatabaseQueryFunction that nothing in the build constructs, moved here unchanged. */
public final class DatabaseQueryFunction2 implements kg2 {
    /**
     * Picks the branch in h and never changes after construction. Kinds 7, 8 and 9 have no case of
     * their own, so they reach the default branch and its String cast.
     */
    public final int kind;
    /**
     * The only data the branches use besides their argument. Depending on kind, it is a value to
     * write, a query parameter or a comparison operand.
     */
    public final String $orderByColumn;

    /**
     * Takes the string first and the kind second, the reverse of the field order.
     */
    public DatabaseQueryFunction2(String str, int i) {
        this.kind = i;
        this.$orderByColumn = str;
    }

    /**
     * The write-only branches return d37.a; the others return a Boolean, an ArrayList, a
     * PurchaseRecord or null. Nothing is stored between calls, so each result depends only on
     * kind, the string, the argument and the database.
     */
    @Override
    public final Object h(Object obj) {
        // Any kind outside 0 to 28 takes the default branch, which casts the argument to String,
        // so other argument types throw ClassCastException there.
        switch (this.kind) {
            // Kind 0 is the only branch that writes JobKeys.objectProperty; after that it assigns
            // the string the same way kinds 3, 20 and 28 do.
            case 0:
                ProviderScope scope = (ProviderScope) obj;
                // The object property is replaced with a fresh DefaultValue before the string is
                // assigned.
                JobKeys.objectProperty.set(scope, new DefaultValue());
                // The string lands in a scope whose object property was just replaced, so no
                // earlier object value survives the call.
                ProviderScopes.assignValue(scope, this.$orderByColumn);
                // Every ProviderScope branch returns d37.a, whatever it wrote.
                return d37.a;
            // Kinds 1, 12 to 15, 17 and 21 to 27 all make this one updateValue call with the
            // string. Kinds 0, 3, 18, 20 and 28 use assignValue instead.
            case 1:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            // Kind 2 returns a boxed Boolean. Only the string passes through hh6.e0 and toString;
            // the provider name is used as stored, so the two sides are not prepared alike before
            // they are compared.
            case 2:
                CustomDnsProvider it = (CustomDnsProvider) obj;
                String name = it.name;
                String str = this.$orderByColumn;
                // A null provider name throws here; otherwise the match ignores case.
                return name.equalsIgnoreCase(hh6.e0(str).toString());
            // Kinds 3, 20 and 28 only assign the string and touch no JobKeys property.
            case 3:
                ProviderScopes.assignValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            // Kind 4 tells whether at least one dependency row has the string as its
            // prerequisite_id. For example, three such rows give COUNT(*) 3, the comparison 1 and
            // the result true; no such rows give 0 and false.
            case 4:
                up5 $this$runInTransaction = (up5) obj;
                // COUNT(*)>0 always yields exactly one row holding 0 or 1, so the else branch is
                // only a guard.
                String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                bq5 _stmt = $this$runInTransaction.Z(_sql);
                try {
                    _stmt.q(1, this.$orderByColumn);
                    boolean _result = false;
                    if (_stmt.T()) {
                        Long l = (Long) _stmt.getLong(0);
                        // Narrowing to int loses nothing because the comparison result is only 0
                        // or 1.
                        if (((int) l.longValue()) != 0) {
                            _result = true;
                        }
                    } else {
                        _result = false;
                    }
                    // Boolean.valueOf hands back the shared TRUE or FALSE object.
                    return Boolean.valueOf(_result);
                } finally {
                    // The statement is closed on every path, including when binding or stepping
                    // throws.
                    _stmt.close();
                }
            // Kind 5 returns the work_spec_id of every dependency row whose prerequisite_id is the
            // string. The query has no DISTINCT, so a work_spec_id listed twice appears twice.
            case 5:
                up5 $this$runInTransaction2 = (up5) obj;
                // Without ORDER BY, row order is whatever the database returns; no matches gives
                // an empty list, never null.
                String _sql2 = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                bq5 _stmt2 = $this$runInTransaction2.Z(_sql2);
                try {
                    _stmt2.q(1, this.$orderByColumn);
                    // A new list is made on each call and filled row by row in the order the rows
                    // are read.
                    ArrayList _result2 = new ArrayList();
                    while (_stmt2.T()) {
                        // Column 0 is work_spec_id, the only column the query selects.
                        String _item = _stmt2.G(0);
                        _result2.add(_item);
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            // Kind 6 takes the string as a work_spec_id. For example, prerequisite A in state 2
            // and prerequisite B in state 0 leave only B counted, so COUNT(*) is 1, the comparison
            // gives 0 and the result is false.
            case 6:
                up5 $this$runInTransaction3 = (up5) obj;
                // Prerequisites whose workspec state is 2 are ignored. A work spec with no
                // dependency rows counts as true.
                String _sql3 = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                bq5 _stmt3 = $this$runInTransaction3.Z(_sql3);
                try {
                    _stmt3.q(1, this.$orderByColumn);
                    boolean _result3 = false;
                    if (_stmt3.T()) {
                        Long l2 = (Long) _stmt3.getLong(0);
                        if (((int) l2.longValue()) != 0) {
                            _result3 = true;
                        }
                    } else {
                        _result3 = false;
                    }
                    return Boolean.valueOf(_result3);
                } finally {
                    _stmt3.close();
                }
            // Kind 10 takes the string as user_scope. It returns that scope's queue rows whose
            // queue_state is pending, retryable or provider_pending; rows in any other state are
            // not returned.
            case 10:
                up5 $this$runInTransaction4 = (up5) obj;
                // Rows come oldest detected first. queue_id breaks ties, so rows with equal
                // detected_at keep the same order between calls.
                String _sql4 = "SELECT * FROM google_purchase_recovery_queue\n        WHERE user_scope = ?\n          AND queue_state IN ('pending', 'retryable', 'provider_pending')\n        ORDER BY detected_at, queue_id";
                // The line breaks and indentation in the query text are whitespace to SQL and do
                // not change the result.
                bq5 _stmt4 = $this$runInTransaction4.Z(_sql4);
                try {
                    _stmt4.q(1, this.$orderByColumn);
                    // Column indices are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter.
                    int queueId$iv = kc0.z(_stmt4, "queue_id");
                    int userScope$iv = kc0.z(_stmt4, "user_scope");
                    int sessionId$iv = kc0.z(_stmt4, "session_id");
                    int productId$iv = kc0.z(_stmt4, "product_id");
                    int basePlanId$iv = kc0.z(_stmt4, "base_plan_id");
                    int purchaseFingerprint$iv = kc0.z(_stmt4, "purchase_fingerprint");
                    int requestId$iv = kc0.z(_stmt4, "request_id");
                    int clientItemId$iv = kc0.z(_stmt4, "client_item_id");
                    int expectedPlanId$iv = kc0.z(_stmt4, "expected_plan_id");
                    int expectedTier$iv = kc0.z(_stmt4, "expected_tier");
                    int packageName$iv = kc0.z(_stmt4, "package_name");
                    int tokenCiphertext$iv = kc0.z(_stmt4, "token_ciphertext");
                    int tokenNonce$iv = kc0.z(_stmt4, "token_nonce");
                    int cryptoKeyVersion$iv = kc0.z(_stmt4, "crypto_key_version");
                    int purchaseTime$iv = kc0.z(_stmt4, "purchase_time");
                    int detectedAt$iv = kc0.z(_stmt4, "detected_at");
                    int retryCount$iv = kc0.z(_stmt4, "retry_count");
                    int lastErrorCode$iv = kc0.z(_stmt4, "last_error_code");
                    int supportReference$iv = kc0.z(_stmt4, "support_reference");
                    int queueState$iv = kc0.z(_stmt4, "queue_state");
                    int updatedAt$iv = kc0.z(_stmt4, "updated_at");
                    int retainUntil$iv = kc0.z(_stmt4, "retain_until");
                    // Each row becomes one PurchaseRecord, added in query order.
                    ArrayList _collection$iv = new ArrayList();
                    while (_stmt4.T()) {
                        String queueId = _stmt4.G(queueId$iv);
                        String userScope = _stmt4.G(userScope$iv);
                        String sessionId = _stmt4.G(sessionId$iv);
                        String productId = _stmt4.G(productId$iv);
                        // Nullable columns are checked with isNull before reading. The others are
                        // read directly and assumed present.
                        String basePlanId = !_stmt4.isNull(basePlanId$iv) ? _stmt4.G(basePlanId$iv) : null;
                        String purchaseFingerprint = _stmt4.G(purchaseFingerprint$iv);
                        String requestId = _stmt4.G(requestId$iv);
                        String clientItemId = _stmt4.G(clientItemId$iv);
                        String expectedPlanId = !_stmt4.isNull(expectedPlanId$iv) ? _stmt4.G(expectedPlanId$iv) : null;
                        String expectedTier = !_stmt4.isNull(expectedTier$iv) ? _stmt4.G(expectedTier$iv) : null;
                        String packageName = _stmt4.G(packageName$iv);
                        // The ciphertext and nonce are checked separately, so one can be null
                        // while the other holds bytes.
                        byte[] tokenCiphertext = !_stmt4.isNull(tokenCiphertext$iv) ? _stmt4.getBlob(tokenCiphertext$iv) : null;
                        byte[] tokenNonce = !_stmt4.isNull(tokenNonce$iv) ? _stmt4.getBlob(tokenNonce$iv) : null;
                        // crypto_key_version and retry_count are narrowed from long to int, so
                        // stored values beyond the int range would wrap.
                        Integer cryptoKeyVersion = !_stmt4.isNull(cryptoKeyVersion$iv) ? Integer.valueOf((int) ((Long) _stmt4.getLong(cryptoKeyVersion$iv)).longValue()) : null;
                        // purchase_time, detected_at and updated_at are held as primitive longs
                        // with no isNull check. retain_until and crypto_key_version, by contrast,
                        // can carry null.
                        long purchaseTime = ((Long) _stmt4.getLong(purchaseTime$iv)).longValue();
                        long detectedAt = ((Long) _stmt4.getLong(detectedAt$iv)).longValue();
                        int retryCount = (int) ((Long) _stmt4.getLong(retryCount$iv)).longValue();
                        String lastErrorCode = !_stmt4.isNull(lastErrorCode$iv) ? _stmt4.G(lastErrorCode$iv) : null;
                        String supportReference = !_stmt4.isNull(supportReference$iv) ? _stmt4.G(supportReference$iv) : null;
                        // Here queue_state always holds one of the three states named in the WHERE
                        // clause, because rows in other states were filtered out.
                        String queueState = _stmt4.G(queueState$iv);
                        long updatedAt = ((Long) _stmt4.getLong(updatedAt$iv)).longValue();
                        // retain_until stays boxed so that a missing value reaches PurchaseRecord
                        // as null.
                        Long retainUntil = !_stmt4.isNull(retainUntil$iv) ? Long.valueOf(((Long) _stmt4.getLong(retainUntil$iv)).longValue()) : null;
                        // PurchaseRecord takes its 22 values by position, in the same order as the
                        // column lookups. The lookups, the reads and this call must stay in step,
                        // both here and in kind 11.
                        PurchaseRecord _tmp = new PurchaseRecord(queueId, userScope, sessionId, productId, basePlanId, purchaseFingerprint, requestId, clientItemId, expectedPlanId, expectedTier, packageName, tokenCiphertext, tokenNonce, cryptoKeyVersion, purchaseTime, detectedAt, retryCount, lastErrorCode, supportReference, queueState, updatedAt, retainUntil);
                        _collection$iv.add(_tmp);
                    }
                    // When no row matches, kind 10 returns an empty list, never null.
                    return _collection$iv;
                } finally {
                    _stmt4.close();
                }
            // Kind 11 reads the same 22 columns as kind 10, but it takes the string as queue_id
            // and returns one PurchaseRecord instead of a list.
            case 11:
                up5 $this$runInTransaction5 = (up5) obj;
                // Looks up a single record by queue id.
                String _sql5 = "SELECT * FROM google_purchase_recovery_queue WHERE queue_id = ? LIMIT 1";
                bq5 _stmt5 = $this$runInTransaction5.Z(_sql5);
                try {
                    _stmt5.q(1, this.$orderByColumn);
                    // These lookups run before the first row is read, so they happen even when no
                    // row matches.
                    int queueId$iv2 = kc0.z(_stmt5, "queue_id");
                    int userScope$iv2 = kc0.z(_stmt5, "user_scope");
                    int sessionId$iv2 = kc0.z(_stmt5, "session_id");
                    int productId$iv2 = kc0.z(_stmt5, "product_id");
                    int basePlanId$iv2 = kc0.z(_stmt5, "base_plan_id");
                    int purchaseFingerprint$iv2 = kc0.z(_stmt5, "purchase_fingerprint");
                    int requestId$iv2 = kc0.z(_stmt5, "request_id");
                    int clientItemId$iv2 = kc0.z(_stmt5, "client_item_id");
                    int expectedPlanId$iv2 = kc0.z(_stmt5, "expected_plan_id");
                    int expectedTier$iv2 = kc0.z(_stmt5, "expected_tier");
                    int packageName$iv2 = kc0.z(_stmt5, "package_name");
                    int tokenCiphertext$iv2 = kc0.z(_stmt5, "token_ciphertext");
                    int tokenNonce$iv2 = kc0.z(_stmt5, "token_nonce");
                    int cryptoKeyVersion$iv2 = kc0.z(_stmt5, "crypto_key_version");
                    int purchaseTime$iv2 = kc0.z(_stmt5, "purchase_time");
                    int detectedAt$iv2 = kc0.z(_stmt5, "detected_at");
                    int retryCount$iv2 = kc0.z(_stmt5, "retry_count");
                    int lastErrorCode$iv2 = kc0.z(_stmt5, "last_error_code");
                    int supportReference$iv2 = kc0.z(_stmt5, "support_reference");
                    int queueState$iv2 = kc0.z(_stmt5, "queue_state");
                    int updatedAt$iv2 = kc0.z(_stmt5, "updated_at");
                    int retainUntil$iv2 = kc0.z(_stmt5, "retain_until");
                    // Stays null when no row matches, so callers receive null rather than an
                    // exception.
                    Object _result4 = null;
                    // With LIMIT 1 there is at most one row, so a single if takes the place of
                    // kind 10's loop.
                    if (_stmt5.T()) {
                        String queueId2 = _stmt5.G(queueId$iv2);
                        String userScope2 = _stmt5.G(userScope$iv2);
                        String sessionId2 = _stmt5.G(sessionId$iv2);
                        String productId2 = _stmt5.G(productId$iv2);
                        String basePlanId2 = !_stmt5.isNull(basePlanId$iv2) ? _stmt5.G(basePlanId$iv2) : null;
                        String purchaseFingerprint2 = _stmt5.G(purchaseFingerprint$iv2);
                        String requestId2 = _stmt5.G(requestId$iv2);
                        String clientItemId2 = _stmt5.G(clientItemId$iv2);
                        String expectedPlanId2 = !_stmt5.isNull(expectedPlanId$iv2) ? _stmt5.G(expectedPlanId$iv2) : null;
                        String expectedTier2 = !_stmt5.isNull(expectedTier$iv2) ? _stmt5.G(expectedTier$iv2) : null;
                        String packageName2 = _stmt5.G(packageName$iv2);
                        byte[] tokenCiphertext2 = !_stmt5.isNull(tokenCiphertext$iv2) ? _stmt5.getBlob(tokenCiphertext$iv2) : null;
                        byte[] tokenNonce2 = !_stmt5.isNull(tokenNonce$iv2) ? _stmt5.getBlob(tokenNonce$iv2) : null;
                        Integer cryptoKeyVersion2 = !_stmt5.isNull(cryptoKeyVersion$iv2) ? Integer.valueOf((int) ((Long) _stmt5.getLong(cryptoKeyVersion$iv2)).longValue()) : null;
                        long purchaseTime2 = ((Long) _stmt5.getLong(purchaseTime$iv2)).longValue();
                        long detectedAt2 = ((Long) _stmt5.getLong(detectedAt$iv2)).longValue();
                        int retryCount2 = (int) ((Long) _stmt5.getLong(retryCount$iv2)).longValue();
                        String lastErrorCode2 = !_stmt5.isNull(lastErrorCode$iv2) ? _stmt5.G(lastErrorCode$iv2) : null;
                        String supportReference2 = !_stmt5.isNull(supportReference$iv2) ? _stmt5.G(supportReference$iv2) : null;
                        String queueState2 = _stmt5.G(queueState$iv2);
                        long updatedAt2 = ((Long) _stmt5.getLong(updatedAt$iv2)).longValue();
                        Long retainUntil2 = !_stmt5.isNull(retainUntil$iv2) ? Long.valueOf(((Long) _stmt5.getLong(retainUntil$iv2)).longValue()) : null;
                        PurchaseRecord _tmp2 = new PurchaseRecord(queueId2, userScope2, sessionId2, productId2, basePlanId2, purchaseFingerprint2, requestId2, clientItemId2, expectedPlanId2, expectedTier2, packageName2, tokenCiphertext2, tokenNonce2, cryptoKeyVersion2, purchaseTime2, detectedAt2, retryCount2, lastErrorCode2, supportReference2, queueState2, updatedAt2, retainUntil2);
                        // Reaching this line replaces the null set above with the single record.
                        _result4 = _tmp2;
                    }
                    return _result4;
                } finally {
                    _stmt5.close();
                }
            case 12:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 13:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 14:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 15:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 16:
                // Kind 16 returns the result of ExtraItem.copy$default for the item, the string
                // and the time from System.currentTimeMillis; the time is read once, when the call
                // is made.
                ExtraItem $this$copyWithExtra;
                $this$copyWithExtra = (ExtraItem) obj;
                return ExtraItem.copy$default($this$copyWithExtra, null, this.$orderByColumn, false, System.currentTimeMillis(), 27);
            case 17:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 18:
                // Kind 18 is the only branch that writes JobKeys.floatProperty.
                ProviderScope it$iv = (ProviderScope) obj;
                ProviderScopes.assignValue(it$iv, this.$orderByColumn);
                // The float property is reset to 0 only after the string is assigned.
                JobKeys.floatProperty.set(it$iv, Float.valueOf(0.0f));
                return d37.a;
            // Kind 19 returns true only for a non-null value for which g53.v, given the value and
            // the string, returns false.
            case 19:
                ProviderEntry it2 = (ProviderEntry) obj;
                String str2 = it2.value;
                // Entries with a null value are always rejected.
                return str2 != null && !g53.v(str2, this.$orderByColumn);
            case 20:
                ProviderScopes.assignValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 21:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 22:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 23:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 24:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 25:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 26:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 27:
                ProviderScopes.updateValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            case 28:
                ProviderScopes.assignValue((ProviderScope) obj, this.$orderByColumn);
                return d37.a;
            // Kinds 7, 8 and 9 end here too, as do negative kinds. For example, with the string
            // DE, the argument DE gives true and de gives false.
            default:
                String it3 = (String) obj;
                // An exact, case-sensitive comparison; a null argument throws
                // NullPointerException.
                return Boolean.valueOf(it3.equals(this.$orderByColumn));
        }
    }
}
