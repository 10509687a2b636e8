/*
 * Adapts one indexed item into a composable callback. p unpacks the composer and the changed bits,
 * then either has host render the stored index and value or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentWrapper implements og2 {
    public final int index;
    public final Object value;
    public final ItemHost host;

    public ContentWrapper(int index, ItemHost host, Object value) {
        this.host = host;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object p(Object composerArg, Object changedArg) {
        Composer composerParam = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The item is rendered unless the low two changed bits equal 2 and the composer allows
        // skipping. For example, changed = 2 can skip, while changed = 3 gives 3 & 3 = 3 and
        // always renders.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerParam;
        if ((shouldRender || !composer.getSkipping())) {
            int index = this.index;
            Object value = this.value;
            // The trailing 0 is passed as the changed bits for renderItem, not the bits received
            // here.
            host.renderItem(index, value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return d37.a;
    }
}
