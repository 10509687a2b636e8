package unnamed;

/** A row of the sites list: an organization (GroupListRow) or a row on its own (ItemListRow). */
public interface ListRow extends SiteRow {
}
