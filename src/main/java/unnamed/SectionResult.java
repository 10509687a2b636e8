package unnamed;

import java.util.List;

/**
 * The sites list as FilterBarKt.buildSections builds it: the organizations (GroupModel), the rows outside
 * any organization (ItemModel), and both merged into the rows the list shows (ListRow), in order.
 */
public final class SectionResult {
    public final List groups;
    public final List items;
    public final List rows;
    /** The organizations (the same list as groups). */
    public final List<GroupModel> organizations;

    public SectionResult(List groups, List items, List rows) {
        this.groups = groups;
        this.items = items;
        this.rows = rows;
        this.organizations = groups;
    }

    /** The rows the list shows. */
    public List entries() {
        return rows;
    }
}
