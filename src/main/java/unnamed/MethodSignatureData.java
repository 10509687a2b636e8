/*
 * A value object that pairs a KotlinType return type with value parameters, type parameters and
 * errors, compares all four in equals and hashCode, and prints them with toString.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final KotlinType returnType;
    public final List errors;
    public final List valueParameters;
    public final ArrayList typeParameters;

    /**
     * The arguments arrive in the order return type, value parameters, type parameters, errors,
     * and the lists are stored as passed.
     */
    public MethodSignatureData(KotlinType kotlinType, List list, ArrayList arrayList, List list2) {
        this.returnType = kotlinType;
        this.valueParameters = list;
        this.typeParameters = arrayList;
        this.errors = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MethodSignatureData)) {
                return false;
            }
            MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
            // Two instances are equal only when all four parts are equal; the same object is equal
            // to itself at once.
            if (!this.returnType.equals(methodSignatureData.returnType) || !this.valueParameters.equals(methodSignatureData.valueParameters) || !this.typeParameters.equals(methodSignatureData.typeParameters)) {
                return false;
            }
            if (!this.errors.equals(methodSignatureData.errors)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.typeParameters.hashCode() + HashUtils.combine(this.returnType.hashCode() * 961, 31, this.valueParameters)) * 961;
        return this.errors.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // receiverType and hasStableParameterNames print as fixed null and false because no fields
        // back them.
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
    }
}
