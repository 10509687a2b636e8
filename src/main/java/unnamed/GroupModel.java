/*
 * Holds one organization's summary in final fields set once in the constructor, and serves them
 * through SiteGroup's sites, key and address and through plain getters. The name also serves as
 * the id, so key returns the name. equals and hashCode cover every field except id, which always
 * equals name, so two groups with the same content compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * An organization of the sites list (FilterBarKt.buildSections): its name (also its id), its rows (ItemModel),
 * how many there are and how many are switched on, the newest lastUsed among them, and the country and note
 * of its first row.
 */
public final class GroupModel implements SiteGroup {
    public final String id;
    public final String name;
    public final List items;
    public final int itemCount;
    public final int enabledCount;
    public final long lastUsed;
    public final String countryCode;
    public final String note;

    public GroupModel(String name, List items, int itemCount, int enabledCount, long lastUsed, String countryCode, String note) {
        // Because id is simply the name, two groups with the same name share one key.
        this.id = name;
        this.name = name;
        // The list is kept as passed in, so later changes to it show through sites, getItems,
        // address, equals and hashCode.
        this.items = items;
        this.itemCount = itemCount;
        this.enabledCount = enabledCount;
        this.lastUsed = lastUsed;
        this.countryCode = countryCode;
        this.note = note;
    }

    @Override
    public List sites() {
        return items;
    }

    @Override
    public String key() {
        return id;
    }

    /** The address of its first row that has one. */
    @Override
    public String address() {
        // Items that are not SiteEntry, or whose address is null, are skipped. If none is left, or
        // the list is empty, the result is null.
        for (Object item : items) {
            if (item instanceof SiteEntry && ((SiteEntry) item).address != null) {
                return ((SiteEntry) item).address;
            }
        }
        return null;
    }

    public String name() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public List getItems() {
        return items;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getEnabledCount() {
        return enabledCount;
    }

    public long getLastUsed() {
        return lastUsed;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNote() {
        return note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupModel)) {
            return false;
        }
        GroupModel that = (GroupModel) other;
        // The primitive fields are compared first, then the object fields through Objects.equals,
        // which treats two nulls as equal.
        return itemCount == that.itemCount && enabledCount == that.enabledCount && lastUsed == that.lastUsed
                && Objects.equals(name, that.name) && Objects.equals(items, that.items) && Objects.equals(countryCode, that.countryCode)
                && Objects.equals(note, that.note);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal groups hash alike.
        return Objects.hash(name, items, itemCount, enabledCount, lastUsed, countryCode, note);
    }

    @Override
    public String toString() {
        return "GroupModel(name=" + name + ", items=" + items + ", itemCount=" + itemCount + ", enabledCount=" + enabledCount
                + ", lastUsed=" + lastUsed + ", countryCode=" + countryCode + ", note=" + note + ")";
    }
}
