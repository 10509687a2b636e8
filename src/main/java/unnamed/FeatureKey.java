/*
 * A value key that pairs a KeyType with a FeatureType. Two keys are equal when both parts match
 * under CommonUtils.C.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final KeyType key;
    public final FeatureType feature;

    public FeatureKey(KeyType key, FeatureType feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof FeatureKey)) {
            return false;
        }
        return CommonUtils.C(this.key, ((FeatureKey) other).key) ? CommonUtils.C(this.feature, ((FeatureKey) other).feature) : false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null parts and folds in key before feature.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        IndexTable helper = new IndexTable(this);
        // The text is built by IndexTable, with the parts labelled "key" and "feature".
        helper.z(this.key, "key");
        helper.z(this.feature, "feature");
        return helper.toString();
    }
}
