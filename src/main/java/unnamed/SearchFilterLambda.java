package unnamed;

import java.util.Locale;

/** Keeps an installed app whose label or package name contains the (trimmed, lower-cased) search query. */
public final class SearchFilterLambda implements kg2 {
    private final String query;
    private final int kind;

    public SearchFilterLambda(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        InstalledAppInfo app = (InstalledAppInfo) value;
        if (query.length() == 0) {
            return true;
        }
        return app.label.toLowerCase(Locale.ROOT).contains(query) || app.packageName.toLowerCase(Locale.ROOT).contains(query);
    }
}
