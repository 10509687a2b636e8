/*
 * Binds entities to INSERT statements for six tables, chosen by the kind set at construction.
 * createQuery returns the SQL for the kind, and bind writes the entity's fields into its 1-based
 * placeholders in the same column order. The two switches must therefore change together, or
 * values land in the wrong columns. Most kinds use INSERT OR IGNORE, which in SQLite skips a row
 * that conflicts with a uniqueness constraint. Kind 2 uses INSERT OR REPLACE, which removes the
 * conflicting row and writes this one.
 */
package unnamed;

public final class RoomEntityInserter extends InsertionAdapter {
    /**
     * Kind 0 is Dependency, 1 the purchase recovery queue, 2 the billing session, 3 the billing
     * launch and 4 WorkName; any other value is WorkTag.
     */
    public final int kind;

    public RoomEntityInserter(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        // A cast throws ClassCastException when the entity does not match the kind, and the
        // getClass calls throw NullPointerException for a null statement or entity.
        switch (kind) {
            case 0:
                {
                    Dependency __entity = (Dependency) entity;
                    statement.getClass();
                    __entity.getClass();
                    statement.bindString(1, __entity.workSpecId);
                    statement.bindString(2, __entity.prerequisiteId);
                    return;
                }
            case 1:
                {
                    PurchaseRecord __entity = (PurchaseRecord) entity;
                    statement.getClass();
                    __entity.getClass();
                    statement.bindString(1, __entity.queueId);
                    statement.bindString(2, __entity.userScope);
                    statement.bindString(3, __entity.sessionId);
                    statement.bindString(4, __entity.productId);
                    String basePlanId = __entity.basePlanId;
                    // Nullable fields are checked one by one and bound as SQL NULL when absent;
                    // non-null fields are bound directly with bindString.
                    if (basePlanId == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, basePlanId);
                    }
                    statement.bindString(6, __entity.purchaseFingerprint);
                    statement.bindString(7, __entity.requestId);
                    statement.bindString(8, __entity.clientItemId);
                    String expectedPlanId = __entity.expectedPlanId;
                    if (expectedPlanId == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, expectedPlanId);
                    }
                    String expectedTier = __entity.expectedTier;
                    if (expectedTier == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, expectedTier);
                    }
                    statement.bindString(11, __entity.packageName);
                    // Token ciphertext and nonce are bound as blobs, and either may be null
                    // independently of the other.
                    byte[] tokenCiphertext = __entity.tokenCiphertext;
                    if (tokenCiphertext == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindBlob(12, tokenCiphertext);
                    }
                    byte[] tokenNonce = __entity.tokenNonce;
                    if (tokenNonce == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindBlob(13, tokenNonce);
                    }
                    Integer cryptoKeyVersion2 = __entity.cryptoKeyVersion;
                    if (cryptoKeyVersion2 == null) {
                        statement.bindNull(14);
                    } else {
                        // The Integer key version is widened to long for bindLong; null becomes
                        // SQL NULL.
                        statement.bindLong(14, cryptoKeyVersion2.intValue());
                    }
                    // Purchase time, detection time and retry count are bound as plain integers
                    // with no conversion.
                    statement.bindLong(15, __entity.purchaseTime);
                    statement.bindLong(16, __entity.detectedAt);
                    statement.bindLong(17, __entity.retryCount);
                    String lastErrorCode = __entity.lastErrorCode;
                    if (lastErrorCode == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, lastErrorCode);
                    }
                    String supportReference = __entity.supportReference;
                    if (supportReference == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, supportReference);
                    }
                    statement.bindString(20, __entity.queueState);
                    statement.bindLong(21, __entity.updatedAt);
                    Long retainUntil2 = __entity.retainUntil;
                    if (retainUntil2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, retainUntil2);
                    }
                    return;
                }
            case 2:
                {
                    BillingSession __entity = (BillingSession) entity;
                    statement.getClass();
                    __entity.getClass();
                    // singletonId comes first for kinds 2 and 3; under kind 2's OR REPLACE, a new
                    // row that conflicts on a unique key replaces the stored one.
                    statement.bindLong(1, __entity.singletonId);
                    statement.bindString(2, __entity.userScope);
                    statement.bindString(3, __entity.sessionId);
                    // Booleans are stored as integers, true as 1 and false as 0.
                    statement.bindLong(4, (long) (__entity.ownershipDiscoveryComplete ? 1 : 0));
                    statement.bindLong(5, (long) (__entity.bindingBannerSuppressed ? 1 : 0));
                    statement.bindLong(6, (long) (__entity.accountConflictBlocked ? 1 : 0));
                    statement.bindLong(7, __entity.updatedAt);
                    return;
                }
            case 3:
                {
                    LaunchClaim __entity = (LaunchClaim) entity;
                    statement.getClass();
                    __entity.getClass();
                    statement.bindLong(1, __entity.singletonId);
                    statement.bindString(2, __entity.launchId);
                    statement.bindString(3, __entity.userScope);
                    statement.bindString(4, __entity.sessionId);
                    statement.bindString(5, __entity.productId);
                    // Kind 3 binds the plan and tier fields as non-null strings, unlike kind 1
                    // where base plan, expected plan and tier may be null.
                    statement.bindString(6, __entity.basePlanId);
                    statement.bindString(7, __entity.expectedPlanId);
                    statement.bindString(8, __entity.expectedTier);
                    statement.bindLong(9, __entity.launchedAt);
                    return;
                }
            case 4:
                {
                    WorkNameEntity __entity = (WorkNameEntity) entity;
                    statement.getClass();
                    __entity.getClass();
                    statement.bindString(1, __entity.name);
                    statement.bindString(2, __entity.workSpecId);
                    return;
                }
            default:
                {
                    WorkTagEntity __entity = (WorkTagEntity) entity;
                    statement.getClass();
                    __entity.getClass();
                    statement.bindString(1, __entity.tag);
                    statement.bindString(2, __entity.workSpecId);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // The column order here matches bind's indices 1 to 22 for kind 1.
                return "INSERT OR IGNORE INTO `google_purchase_recovery_queue` (`queue_id`,`user_scope`,`session_id`,`product_id`,`base_plan_id`,`purchase_fingerprint`,`request_id`,`client_item_id`,`expected_plan_id`,`expected_tier`,`package_name`,`token_ciphertext`,`token_nonce`,`crypto_key_version`,`purchase_time`,`detected_at`,`retry_count`,`last_error_code`,`support_reference`,`queue_state`,`updated_at`,`retain_until`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `google_billing_session` (`singleton_id`,`user_scope`,`session_id`,`ownership_discovery_complete`,`binding_banner_suppressed`,`account_conflict_blocked`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `google_billing_launch` (`singleton_id`,`launch_id`,`user_scope`,`session_id`,`product_id`,`base_plan_id`,`expected_plan_id`,`expected_tier`,`launched_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }
}
