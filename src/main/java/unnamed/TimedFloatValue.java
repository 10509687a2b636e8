/*
 * Float value tagged with a snapshot id. create copies the current value under a new id, and
 * assign copies the value from another record, which must be a TimedFloatValue.
 */
package unnamed;

public final class TimedFloatValue extends VersionedRecord {
   public float value;

   public TimedFloatValue(float value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void assign(VersionedRecord other) {
      other.getClass();
      this.value = ((TimedFloatValue)other).value;
   }

   @Override
   public final VersionedRecord create(long snapshotId) {
      return new TimedFloatValue(this.value, snapshotId);
   }
}
