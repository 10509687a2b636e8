/*
 * Mutable holder for an entry's label, visibility, loading flag, timestamp and action callback.
 */
package unnamed;

public final class CacheEntryState {
    public String label;
    public boolean visible = false;
    public boolean loading = false;
    public long timestamp = 0L;
    public ActionCallback action = null;
}
