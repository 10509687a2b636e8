/*
 * Runs one of five actions on a receiver, with kind choosing the action and userScope and
 * sessionId as its inputs. Kinds 1 and 2 read rows of google_purchase_recovery_queue for that
 * scope and session from an SqlConnection and return them as a list of PurchaseRecord. Kind 2
 * keeps only rows in a pending, retryable or provider_pending state. Kinds 0, 3 and the default
 * write the two strings as text into a ProviderScope and return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class PurchaseRecoveryAction implements SingleArgFunction {
    
    public final int kind;
    /**
     * These are the two strings every kind reads: kinds 0, 3 and the default write them as text,
     * and kinds 1 and 2 bind them as query parameters.
     */
    public final String userScope, sessionId;

    public PurchaseRecoveryAction(int kind, String userScope, String sessionId) {
        this.kind = kind;
        this.userScope = userScope;
        this.sessionId = sessionId;
    }
    
    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 0 -> {
                ProviderScope scope = (ProviderScope) receiver;
                // Empty strings are dropped before joining, so ("a", "b") gives "a. b" and ("a",
                // "") gives "a", while two empty strings leave nothing to join. A null field fails
                // at length().
                Iterable parts = ArrayHelpers.asList(new String[]{this.userScope, this.sessionId});
                ArrayList<Object> nonEmpty = new ArrayList<Object>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                ProviderUtils.setText(scope, CollectionHelpers.join(nonEmpty, ". ", null, null, null, 62));
            }
            case 1 -> {
                String userScope = this.userScope;
                String sessionId = this.sessionId;
                SqlConnection connection = (SqlConnection) receiver;
                // Rows come back in ascending detected_at order, with queue_id breaking ties so
                // rows sharing a detected_at value always come out in the same order.
                String query = """
                SELECT * FROM google_purchase_recovery_queue
                        WHERE user_scope = ? AND session_id = ?
                        ORDER BY detected_at, queue_id""";
                
                SqlStatement statement0 = connection.prepare(query);
                try {
                    // Positions 1 and 2 are the two placeholders in query order: user_scope first,
                    // then session_id.
                    statement0.bindText(1, userScope);
                    statement0.bindText(2, sessionId);
                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping below does not depend on the column order SELECT * returns.
                    int columnIndex = StatementHelpers.columnIndex(statement0, "queue_id");
                    int columnIndex1 = StatementHelpers.columnIndex(statement0, "user_scope");
                    int columnIndex2 = StatementHelpers.columnIndex(statement0, "session_id");
                    int columnIndex3 = StatementHelpers.columnIndex(statement0, "product_id");
                    int columnIndex4 = StatementHelpers.columnIndex(statement0, "base_plan_id");
                    int columnIndex5 = StatementHelpers.columnIndex(statement0, "purchase_fingerprint");
                    int columnIndex6 = StatementHelpers.columnIndex(statement0, "request_id");
                    int columnIndex7 = StatementHelpers.columnIndex(statement0, "client_item_id");
                    int columnIndex8 = StatementHelpers.columnIndex(statement0, "expected_plan_id");
                    int columnIndex9 = StatementHelpers.columnIndex(statement0, "expected_tier");
                    int columnIndex10 = StatementHelpers.columnIndex(statement0, "package_name");
                    int columnIndex11 = StatementHelpers.columnIndex(statement0, "token_ciphertext");
                    int columnIndex12 = StatementHelpers.columnIndex(statement0, "token_nonce");
                    int columnIndex13 = StatementHelpers.columnIndex(statement0, "crypto_key_version");
                    int columnIndex14 = StatementHelpers.columnIndex(statement0, "purchase_time");
                    int columnIndex15 = StatementHelpers.columnIndex(statement0, "detected_at");
                    int columnIndex16 = StatementHelpers.columnIndex(statement0, "retry_count");
                    int columnIndex17 = StatementHelpers.columnIndex(statement0, "last_error_code");
                    int columnIndex18 = StatementHelpers.columnIndex(statement0, "support_reference");
                    int columnIndex19 = StatementHelpers.columnIndex(statement0, "queue_state");
                    int columnIndex20 = StatementHelpers.columnIndex(statement0, "updated_at");
                    int columnIndex21 = StatementHelpers.columnIndex(statement0, "retain_until");
                    // The list stays empty, and is returned empty, when no row matches.
                    ArrayList<Object> list = new ArrayList<Object>();
                    
                    while (statement0.step()) {
                        // Arguments follow the column list above. base_plan_id, expected_plan_id,
                        // expected_tier, last_error_code and support_reference become null for SQL
                        // NULL. token_ciphertext and token_nonce are blobs that may be null, and
                        // crypto_key_version and retain_until are boxed and may be null. The rest
                        // are read directly. crypto_key_version and retry_count are narrowed from
                        // long to int, so values beyond int range wrap.
                        list.add(
                                new PurchaseRecord(
                                        statement0.getText(columnIndex),
                                        statement0.getText(columnIndex1),
                                        statement0.getText(columnIndex2),
                                        statement0.getText(columnIndex3),
                                        statement0.isNull(columnIndex4) ? null : statement0.getText(columnIndex4),
                                        statement0.getText(columnIndex5),
                                        statement0.getText(columnIndex6),
                                        statement0.getText(columnIndex7),
                                        statement0.isNull(columnIndex8) ? null : statement0.getText(columnIndex8),
                                        statement0.isNull(columnIndex9) ? null : statement0.getText(columnIndex9),
                                        statement0.getText(columnIndex10),
                                        statement0.isNull(columnIndex11) ? null : statement0.getBlob(columnIndex11),
                                        statement0.isNull(columnIndex12) ? null : statement0.getBlob(columnIndex12),
                                        statement0.isNull(columnIndex13) ? null : (int) statement0.getLong(columnIndex13),
                                        statement0.getLong(columnIndex14),
                                        statement0.getLong(columnIndex15),
                                        (int) statement0.getLong(columnIndex16),
                                        statement0.isNull(columnIndex17) ? null : statement0.getText(columnIndex17),
                                        statement0.isNull(columnIndex18) ? null : statement0.getText(columnIndex18),
                                        statement0.getText(columnIndex19),
                                        statement0.getLong(columnIndex20),
                                        statement0.isNull(columnIndex21) ? null : statement0.getLong(columnIndex21)
                                )
                        );
                    }
                    
                    // The list is returned from inside try, so the finally block still closes the
                    // statement before the caller gets it.
                    return list;
                } finally {
                    // Closing in finally releases the prepared statement on every path, including
                    // a failure while binding, looking up a column or reading a row.
                    statement0.close();
                }
            }
            case 2 -> {
                String userScope = this.userScope;
                String sessionId = this.sessionId;
                SqlConnection connection1 = (SqlConnection) receiver;
                // This is the kind 1 query with an extra filter: only rows whose queue_state is
                // pending, retryable or provider_pending are returned, in the same order.
                String query1 = """
                SELECT * FROM google_purchase_recovery_queue
                        WHERE user_scope = ? AND session_id = ?
                          AND queue_state IN ('pending', 'retryable', 'provider_pending')
                        ORDER BY detected_at, queue_id""";
                
                // Runs with the same binding, column lookup, row mapping and closing as kind 1, so
                // any change to the record layout must be made in both branches.
                SqlStatement statement1 = connection1.prepare(query1);
                try {
                    statement1.bindText(1, userScope);
                    statement1.bindText(2, sessionId);
                    int columnIndex22 = StatementHelpers.columnIndex(statement1, "queue_id");
                    int columnIndex23 = StatementHelpers.columnIndex(statement1, "user_scope");
                    int columnIndex24 = StatementHelpers.columnIndex(statement1, "session_id");
                    int columnIndex25 = StatementHelpers.columnIndex(statement1, "product_id");
                    int columnIndex26 = StatementHelpers.columnIndex(statement1, "base_plan_id");
                    int columnIndex27 = StatementHelpers.columnIndex(statement1, "purchase_fingerprint");
                    int columnIndex28 = StatementHelpers.columnIndex(statement1, "request_id");
                    int columnIndex29 = StatementHelpers.columnIndex(statement1, "client_item_id");
                    int columnIndex30 = StatementHelpers.columnIndex(statement1, "expected_plan_id");
                    int columnIndex31 = StatementHelpers.columnIndex(statement1, "expected_tier");
                    int columnIndex32 = StatementHelpers.columnIndex(statement1, "package_name");
                    int columnIndex33 = StatementHelpers.columnIndex(statement1, "token_ciphertext");
                    int columnIndex34 = StatementHelpers.columnIndex(statement1, "token_nonce");
                    int columnIndex35 = StatementHelpers.columnIndex(statement1, "crypto_key_version");
                    int columnIndex36 = StatementHelpers.columnIndex(statement1, "purchase_time");
                    int columnIndex37 = StatementHelpers.columnIndex(statement1, "detected_at");
                    int columnIndex38 = StatementHelpers.columnIndex(statement1, "retry_count");
                    int columnIndex39 = StatementHelpers.columnIndex(statement1, "last_error_code");
                    int columnIndex40 = StatementHelpers.columnIndex(statement1, "support_reference");
                    int columnIndex41 = StatementHelpers.columnIndex(statement1, "queue_state");
                    int columnIndex42 = StatementHelpers.columnIndex(statement1, "updated_at");
                    int columnIndex43 = StatementHelpers.columnIndex(statement1, "retain_until");
                    ArrayList<Object> list1 = new ArrayList<Object>();
                    
                    while (statement1.step()) {
                        // Uses the same column-to-argument mapping and null handling as the kind 1
                        // loop.
                        list1.add(
                                new PurchaseRecord(
                                        statement1.getText(columnIndex22),
                                        statement1.getText(columnIndex23),
                                        statement1.getText(columnIndex24),
                                        statement1.getText(columnIndex25),
                                        statement1.isNull(columnIndex26) ? null : statement1.getText(columnIndex26),
                                        statement1.getText(columnIndex27),
                                        statement1.getText(columnIndex28),
                                        statement1.getText(columnIndex29),
                                        statement1.isNull(columnIndex30) ? null : statement1.getText(columnIndex30),
                                        statement1.isNull(columnIndex31) ? null : statement1.getText(columnIndex31),
                                        statement1.getText(columnIndex32),
                                        statement1.isNull(columnIndex33) ? null : statement1.getBlob(columnIndex33),
                                        statement1.isNull(columnIndex34) ? null : statement1.getBlob(columnIndex34),
                                        statement1.isNull(columnIndex35) ? null : (int) statement1.getLong(columnIndex35),
                                        statement1.getLong(columnIndex36),
                                        statement1.getLong(columnIndex37),
                                        (int) statement1.getLong(columnIndex38),
                                        statement1.isNull(columnIndex39) ? null : statement1.getText(columnIndex39),
                                        statement1.isNull(columnIndex40) ? null : statement1.getText(columnIndex40),
                                        statement1.getText(columnIndex41),
                                        statement1.getLong(columnIndex42),
                                        statement1.isNull(columnIndex43) ? null : statement1.getLong(columnIndex43)
                                )
                        );
                    }
                    
                    return list1;
                } finally {
                    // Closes the statement on every exit, as in kind 1.
                    statement1.close();
                }
            }
            case 3 -> {
                ProviderScope scope1 = (ProviderScope) receiver;
                // Adds one text made from both fields joined by a comma and space; for example,
                // "a" and "b" give "a, b". Unlike kind 0, empty fields are kept.
                ProviderUtils.addText(scope1, this.userScope + ", " + this.sessionId);
            }
            default -> {
                ProviderScope scope2 = (ProviderScope) receiver;
                // Adds userScope with addText and then passes sessionId to setText, in that order.
                ProviderUtils.addText(scope2, this.userScope);
                ProviderUtils.setText(scope2, this.sessionId);
            }
        }
        
        // Reached only by kinds 0, 3 and the default; kinds 1 and 2 return their lists from within
        // try.
        return UnitValue.INSTANCE;
    }
}
