package unnamed;

public abstract class AbstractParcelable implements ParcelableEntity {
    @Override
    public final int describeContents() {
        return 0;
    }
}
