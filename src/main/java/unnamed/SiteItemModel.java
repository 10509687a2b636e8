package unnamed;

/**
 * A sites-list row as its row composable (FilterBarKt2.SiteRow) shows it: its name, its icon address and loaded icon,
 * its country, how many sites it holds, whether an installed app stands behind it (flagged) and whether it is on.
 */
public abstract class SiteItemModel {
    public final String name;
    public final String faviconUrl;
    public final Object favicon;
    public final String countryCode;
    public final int itemCount;
    public final boolean flagged;
    public final boolean toggled;

    protected SiteItemModel(String name, String faviconUrl, Object favicon, String countryCode, int itemCount, boolean flagged,
            boolean toggled) {
        this.name = name;
        this.faviconUrl = faviconUrl;
        this.favicon = favicon;
        this.countryCode = countryCode;
        this.itemCount = itemCount;
        this.flagged = flagged;
        this.toggled = toggled;
    }
}
