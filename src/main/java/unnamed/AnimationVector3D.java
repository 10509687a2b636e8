/*
 * A three-component float vector for animations, read and written by index 0 to 2; an index
 * outside that range reads as 0 and writes to it are ignored.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Index 0 returns v1, 1 returns v2 and 2 returns v3; any other index gives 0f and does not
     * throw.
     */
    @Override
    public final float getComponent(int index) {
        switch(index) {
            case 0: {
                return this.v1;
            }
            case 1: {
                return this.v2;
            }
            case 2: {
                return this.v3;
            }
            default: {
                return 0f;
            }
        }
    }

    @Override
    public final int getDimension() {
        return 3;
    }

    /**
     * Returns a fresh zero vector of the same dimension, not a copy of this vector's values.
     */
    @Override
    public final AnimationVector newInstance() {
        return new AnimationVector3D(0f, 0f, 0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0f;
        this.v2 = 0f;
        this.v3 = 0f;
    }

    /**
     * The value comes first and the index second. An index outside 0 to 2 falls through the switch
     * and leaves the vector unchanged.
     */
    @Override
    public final void setComponent(float value, int index) {
        switch(index) {
            case 0: {
                this.v1 = value;
                return;
            }
            case 1: {
                this.v2 = value;
                return;
            }
            case 2: {
                this.v3 = value;
            }
        }
    }

    /**
     * Only another AnimationVector3D can match, and only if all three components are equal under
     * float ==.
     */
    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof AnimationVector3D)) {
            return false;
        }
        return ((AnimationVector3D)other).v1 == this.v1 ? ((AnimationVector3D)other).v2 == this.v2 && ((AnimationVector3D)other).v3 == this.v3 : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + Tags.d(this.v2, Float.hashCode(this.v1) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
