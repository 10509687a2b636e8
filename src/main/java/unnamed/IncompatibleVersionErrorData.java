/*
 * Value object describing a version mismatch for one class: the version found, two optional
 * versions, the expected version, a file path and a ClassId. equals, hashCode and toString all
 * cover the same six fields in the same order. This keeps equal instances hashing alike, and the
 * printed form lists every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final BinaryVersion expectedVersion;
    public final String filePath;
    public final ClassId classId;

    /**
     * languageVersion is typed BinaryVersion here but stored as Object. Only compilerVersion and
     * languageVersion may be null, because equals and hashCode dereference the other four.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, BinaryVersion languageVersion,
            BinaryVersion expectedVersion, String filePath, ClassId classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the other object must be of this type, and
        // the four required fields are compared with equals while the two optional ones use the
        // null-tolerant areEqual.
        if (this != obj) {
            return (obj instanceof IncompatibleVersionErrorData) && this.actualVersion.equals(((IncompatibleVersionErrorData) obj).actualVersion) && Intrinsics.areEqual(this.compilerVersion, ((IncompatibleVersionErrorData) obj).compilerVersion) && Intrinsics.areEqual(this.languageVersion, ((IncompatibleVersionErrorData) obj).languageVersion) && this.expectedVersion.equals(((IncompatibleVersionErrorData) obj).expectedVersion) && this.filePath.equals(((IncompatibleVersionErrorData) obj).filePath) && this.classId.equals(((IncompatibleVersionErrorData) obj).classId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and a null optional field contributes 0. For
        // example, with actual and expected hashes of 1 and both optional fields null: 1*31 = 31,
        // (31+0)*31 = 961, (961+0)*31 = 29791, plus 1 gives 29792, and times 31 gives 923552. That
        // value goes to HashUtils.hashWith together with filePath, and classId's hash is added to
        // the result.
        int hashCode = this.actualVersion.hashCode() * 31;
        Object compiler = this.compilerVersion;
        int hashCode2 = (hashCode + (compiler == null ? 0 : compiler.hashCode())) * 31;
        Object language = this.languageVersion;
        return this.classId.hashCode() + HashUtils.hashWith(this.filePath, (this.expectedVersion.hashCode() + ((hashCode2 + (language != null ? language.hashCode() : 0)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces "IncompatibleVersionErrorData(actualVersion=..., ..., classId=...)", where a
        // null optional field prints as "null".
        StringBuilder sb = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", compilerVersion=");
        sb.append(this.compilerVersion);
        sb.append(", languageVersion=");
        sb.append(this.languageVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(')');
        return sb.toString();
    }
}
