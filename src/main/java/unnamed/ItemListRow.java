package unnamed;

import java.util.Objects;

/** A sites-list row showing one row outside any organization. */
public final class ItemListRow extends SiteItemRow {
    public final ItemModel item;

    public ItemListRow(ItemModel item) {
        super(item);
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemListRow && Objects.equals(item, ((ItemListRow) other).item);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item);
    }
}
