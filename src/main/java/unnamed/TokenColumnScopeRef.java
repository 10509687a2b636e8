package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** The column scope (foundation's ColumnScopeInstance) for the code's calls that take one outside a column's lambda. */
public final class TokenColumnScopeRef {
    public static final ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private TokenColumnScopeRef() {
    }
}
