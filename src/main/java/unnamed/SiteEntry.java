package unnamed;

/**
 * A site of the sites list as the screen's effects read it: its id and the web address its icon is loaded for (null: none);
 * as a row it is a SiteItemModel.
 */
public abstract class SiteEntry extends SiteItemModel {
    public final String id;
    public final String address;

    protected SiteEntry(String id, String address, String name, String faviconUrl, Object favicon, String countryCode, int itemCount,
            boolean flagged, boolean toggled) {
        super(name, faviconUrl, favicon, countryCode, itemCount, flagged, toggled);
        this.id = id;
        this.address = address;
    }
}
