/*
 * Wraps a GroupModel as a list row. Equality and hashing use only the group, so rows for equal
 * groups compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** A sites-list row showing an organization. */
public final class GroupListRow extends GroupRow {
    public final GroupModel group;

    public GroupListRow(GroupModel group) {
        super(group);
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupListRow && Objects.equals(group, ((GroupListRow) other).group);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(group);
    }
}
