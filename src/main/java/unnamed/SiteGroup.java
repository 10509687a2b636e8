package unnamed;

import java.util.List;

/** An organization of the sites list as the screen's effects read it: its sites (SiteEntry), its key and its web address. */
public interface SiteGroup {
    List sites();

    String key();

    /** The address its icon is loaded for (null: none). */
    String address();
}
