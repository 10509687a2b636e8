package unnamed;

/** A sites-list row showing one site outside any organization (see ItemListRow). */
public abstract class SiteItemRow implements ListRow {
    public final SiteEntry site;

    protected SiteItemRow(SiteEntry site) {
        this.site = site;
    }
}
