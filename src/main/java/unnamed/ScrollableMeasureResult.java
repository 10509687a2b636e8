/*
 * A measure result for a scrolling layout that holds the measured items, offsets and scroll
 * position. It forwards width, height, placement, alignment lines and rulers to a wrapped
 * MeasureResult. copyWithScroll tries to move this result by a small scroll amount without
 * measuring again: it returns a shifted result when every bound check passes and null otherwise.
 * The short constructor fills the item lists with EmptyItemList.INSTANCE and uses horizontal
 * orientation, null start and end items and zero scroll state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class ScrollableMeasureResult implements MeasureResult {
    public final int afterOffset;
    public final List afterItems;
    public final CoroutineScope density;
    public final MeasuredItem endItem;
    public final List beforeItems;
    public final List placeables;
    public final float scrollOffset;
    public final MeasuredItem startItem;
    public final boolean isLookingAhead;
    public final Colors alignment;
    public final int crossSize;
    public final MeasureResult delegate;
    public final int mainSize;
    public final LayoutOrientation orientation;
    public final int itemSpacing;
    public final int beforeOffset;
    public final int spacing;
    public final int lastOffset;
    public final boolean skipAnimation;

    public ScrollableMeasureResult(int mainSize, int crossSize, int spacing, int beforeOffset, int afterOffset, int itemSpacing, Colors alignment, MeasureResult delegate, CoroutineScope density) {
        this(EmptyItemList.INSTANCE, mainSize, crossSize, spacing, LayoutOrientation.Horizontal, beforeOffset, afterOffset, itemSpacing, null, null, 0.0f, 0, false, alignment, delegate, false, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, density);
    }

    public ScrollableMeasureResult(List placeables, int mainSize, int crossSize, int spacing, LayoutOrientation orientation, int beforeOffset, int afterOffset, int itemSpacing,
                                   MeasuredItem startItem, MeasuredItem endItem, float scrollOffset, int lastOffset, boolean isLookingAhead, Colors alignment,
                                   MeasureResult delegate, boolean skipAnimation, List beforeItems, List afterItems, CoroutineScope density) {
        this.placeables = placeables;
        this.mainSize = mainSize;
        this.crossSize = crossSize;
        this.spacing = spacing;
        this.orientation = orientation;
        this.beforeOffset = beforeOffset;
        this.afterOffset = afterOffset;
        this.itemSpacing = itemSpacing;
        this.startItem = startItem;
        this.endItem = endItem;
        this.scrollOffset = scrollOffset;
        this.lastOffset = lastOffset;
        this.isLookingAhead = isLookingAhead;
        this.alignment = alignment;
        this.delegate = delegate;
        this.skipAnimation = skipAnimation;
        this.beforeItems = beforeItems;
        this.afterItems = afterItems;
        this.density = density;
    }

    @Override
    public final void placeChildren() { delegate.placeChildren(); }

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final int getHeight() { return delegate.getHeight(); }

    @Override
    public final Function1 getRulers() { return delegate.getRulers(); }

    /**
     * Null means the scroll can't be applied in place. Example: mainSize 100 and crossSize 0 give
     * size 100; with lastOffset 30, scrollOffset 0.2 and amount 10, the new lastOffset is 20 and
     * the new scrollOffset 0.1, both in range.
     */
    public final ScrollableMeasureResult copyWithScroll(int amount) {
        int size = mainSize + crossSize;
        if (!skipAnimation) {
            List items = this.placeables;
            if (!items.isEmpty()) {

                MeasuredItem startItem = this.startItem;
                if (startItem != null) {
                    int lastOffset = this.lastOffset - amount;
                    // The shifted lastOffset must stay within [0, size).
                    if (lastOffset >= 0 && lastOffset < size) {
                        float scrollDelta;
                        if (size != 0) {
                            scrollDelta = amount / (float) size;
                        } else {
                            scrollDelta = 0f;
                        }
                        float scrollOffset = this.scrollOffset - scrollDelta;
                        MeasuredItem endItem = this.endItem;
                        // The shifted scroll fraction must lie strictly between -0.5 and 0.5, and
                        // an end item must exist.
                        if (endItem != null && !(scrollOffset >= 0.5f) && !(scrollOffset <= -0.5f)) {
                            MeasuredItem lastMain = (MeasuredItem) CollectionUtils.first(items);
                            MeasuredItem lastAfter = (MeasuredItem) CollectionUtils.last(items);
                            int afterOffset = this.afterOffset;
                            int beforeOffset = this.beforeOffset;
                            // The first and last placeables must keep more room than the scroll
                            // uses. Continuing the example with beforeOffset 50, first offset 0,
                            // afterOffset 60 and last offset 40, the room is min(50, 20) = 20, so
                            // amount 10 passes and amount 25 returns null.
                            if (amount < 0) {
                                int maxAfter = Math.min(size + lastMain.offset - beforeOffset, size + lastAfter.offset - afterOffset);
                                if (maxAfter <= -amount) {
                                    return null;
                                }
                            } else {
                                int maxAfter = Math.min(beforeOffset - lastMain.offset, afterOffset - lastAfter.offset);
                                if (maxAfter <= amount) {
                                    return null;
                                }
                            }

                            // applyScrollDelta changes the items themselves, and the new result
                            // shares these same lists, so this result's items move as well.
                            for (int i = 0, size2 = items.size(); i < size2; i++) {
                                ((MeasuredItem) items.get(i)).applyScrollDelta(amount);
                            }

                            List beforeItems = this.beforeItems;
                            for (int i = 0, size2 = beforeItems.size(); i < size2; i++) {
                                ((MeasuredItem) beforeItems.get(i)).applyScrollDelta(amount);
                            }

                            List afterItems = this.afterItems;
                            for (int i = 0, size2 = afterItems.size(); i < size2; i++) {
                                ((MeasuredItem) afterItems.get(i)).applyScrollDelta(amount);
                            }

                            // isLookingAhead stays true once any positive scroll has been applied.
                            return new ScrollableMeasureResult(this.placeables, this.mainSize, this.crossSize, this.spacing, this.orientation, this.beforeOffset, this.afterOffset, this.itemSpacing, this.startItem, this.endItem, scrollOffset, lastOffset, this.isLookingAhead || amount > 0, this.alignment, this.delegate, this.skipAnimation, this.beforeItems, this.afterItems, this.density);
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height from sign-extending over the width. Width 3 and height 5 give 0x0000000300000005.
        return (long) delegate.getWidth() << 32 | delegate.getHeight() & 0xFFFFFFFFL;
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }
}
