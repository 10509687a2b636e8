/*
 * Describes list items by index: count, key, index lookup by key, rendering, and a type that
 * defaults to null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemHost {
    default Object getItemType(int index) {
        return null;
    }

    int getItemCount();

    void renderItem(int index, Object key, Composer composer, int changed);

    Object getKey(int index);

    int getIndex(Object key);
}
