package unnamed;

import android.graphics.drawable.Drawable;
import java.util.List;
import java.util.Objects;

/**
 * One row of the sites list (FilterBarKt.buildSections): a rule group (its key of organization and group
 * name as id, the group name, the organization it is bundled under, how many distinct sites it has) or an app
 * routed through a country with no rules (ruleCount 0, no organization). countryCode is the normalized
 * country, enabled whether any of its rules is on, lastUsed the newest rule time in epoch millis (0: none),
 * note the first non-blank rule note, icon/installed the installed app behind it, rules its rules newest first;
 * its address (for its icon) is the domain of its first rule. As a row (SiteItemModel) its icon address is its note, its
 * site count its rule count, and it is flagged when an installed app stands behind it.
 */
public final class ItemModel extends SiteEntry {
    public final String groupLabel;
    public final int ruleCount;
    public final boolean enabled;
    public final long lastUsed;
    public final String note;
    public final Drawable icon;
    public final boolean installed;
    public final List rules;

    public ItemModel(String id, String name, String groupLabel, int ruleCount, String countryCode, boolean enabled, long lastUsed,
            String note, Drawable icon, boolean installed, List rules) {
        super(id, firstDomain(rules), name, note, icon, countryCode, ruleCount, installed, enabled);
        this.groupLabel = groupLabel;
        this.ruleCount = ruleCount;
        this.enabled = enabled;
        this.lastUsed = lastUsed;
        this.note = note;
        this.icon = icon;
        this.installed = installed;
        this.rules = rules;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemModel)) {
            return false;
        }
        ItemModel that = (ItemModel) other;
        return ruleCount == that.ruleCount && enabled == that.enabled && lastUsed == that.lastUsed && installed == that.installed
                && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(groupLabel, that.groupLabel)
                && Objects.equals(countryCode, that.countryCode) && Objects.equals(note, that.note) && Objects.equals(icon, that.icon)
                && Objects.equals(rules, that.rules);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, groupLabel, ruleCount, countryCode, enabled, lastUsed, note, icon, installed, rules);
    }

    @Override
    public String toString() {
        return "ItemModel(id=" + id + ", name=" + name + ", groupLabel=" + groupLabel + ", ruleCount=" + ruleCount + ", countryCode="
                + countryCode + ", enabled=" + enabled + ", lastUsed=" + lastUsed + ", note=" + note + ", installed=" + installed
                + ", rules=" + rules + ")";
    }

    private static String firstDomain(List rules) {
        if (rules != null) {
            for (Object rule : rules) {
                if (rule instanceof ActiveRule) {
                    return ((ActiveRule) rule).domain;
                }
            }
        }
        return null;
    }
}
