package unnamed;

/** A sites-list row showing an organization (see GroupListRow). */
public abstract class GroupRow implements ListRow {
    public final SiteGroup group;

    protected GroupRow(SiteGroup group) {
        this.group = group;
    }
}
