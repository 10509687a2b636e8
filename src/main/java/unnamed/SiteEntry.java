package unnamed;

/** A site of the sites list as the screen's effects read it: its id and the web address its icon is loaded for (null: none). */
public abstract class SiteEntry {
    public final String id;
    public final String address;

    protected SiteEntry(String id, String address) {
        this.id = id;
        this.address = address;
    }
}
