package unnamed;

/**
 * A site of the sites screen as its sheets read it: the label it shows (null or blank: its name), its name and the
 * category (rule group) it belongs to. ActiveRule is one.
 */
public abstract class SiteInfo {
    public final String label;
    public final String name;
    public final String category;

    protected SiteInfo(String label, String name, String category) {
        this.label = label;
        this.name = name;
        this.category = category;
    }
}
