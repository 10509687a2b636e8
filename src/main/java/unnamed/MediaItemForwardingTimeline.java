/*
 * Wraps a cf8 timeline through ugb and, after the wrapped timeline fills a window, sets that
 * window's b field to the one fixed media item.
 */
package unnamed;

public final class MediaItemForwardingTimeline extends ugb {

    public MediaItemForwardingTimeline(cf8 timeline, yz7 mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final ge8 b(int i, ge8 window, long j) {
        this.b.b(i, window, j);
        qw7 itemDetails = (window.b = this.mediaItem).b;
        return window;
    }

    public final yz7 mediaItem;
}
