/*
 * Immutable value that pairs a nullability qualifier with a warning-only flag. Equality, hashing
 * and the text form all cover both fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    /**
     * One-argument form; the flag defaults to false.
     */
    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier) {
        this.qualifier = qualifier;
        this.isForWarningOnly = false;
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        super();
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Copy with defaults: bit 1 of mask keeps the existing qualifier and bit 2 keeps the existing
     * flag. For example, mask 3 returns a copy equal to status, and mask 2 with qualifier Q gives
     * (Q, status.isForWarningOnly).
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier qualifier, boolean forWarningOnly, int mask) {
        qualifier = (mask & 1) != 0 ? status.qualifier : qualifier;
        if ((mask & 2) != 0) {
            forWarningOnly = status.isForWarningOnly;
        }
        // Throws NullPointerException if status or the chosen qualifier is null.
        status.getClass();
        qualifier.getClass();
        return new NullabilityQualifierWithMigrationStatus(qualifier, forWarningOnly);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus other = (NullabilityQualifierWithMigrationStatus) object;
        // Qualifiers are compared by reference, not with equals.
        if (qualifier != other.qualifier) {
            return false;
        }
        return isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // Combines the qualifier's hash with the flag: hash h and flag true give h*31+1, and flag
        // false gives h*31.
        return qualifier.hashCode() * 31 + (isForWarningOnly ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }
}
