/*
 * Value holder pairing a label with an action. Two instances are equal when both labels and both
 * actions match under CoreUtils.areEqual, and the hash combines the two field hashes with
 * multiplier 31.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final kotlin.Function action;

    public AccessibilityAction(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }

        AccessibilityAction that = (AccessibilityAction) other;

        if (!CoreUtils.areEqual(this.label, that.label)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so a label hashing to 5 with a null action gives 5 * 31 + 0 =
        // 155.
        return (this.label != null ? this.label.hashCode() : 0) * 31 + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
