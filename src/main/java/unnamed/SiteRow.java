package unnamed;

/** A row of the sites screen's list, as the screen's effects walk it: an organization (GroupRow) or a site (SiteItemRow). */
public interface SiteRow {
}
