/*
 * Seek map that answers duration and seek-point queries in one of three ways, chosen by kind: from
 * a sample table, from a fixed pair of targets, or by asking several child seek maps. Only kind 1
 * reports itself unseekable.
 */
package unnamed;

public class SeekMapImpl implements SeekMap {
    // kind 0: delegate is a SampleSeekTable, 1: fixed SeekTargets, otherwise a CompositeSeekMap
    public final Object delegate;
    public final long durationUs;
    public final int kind;

    /**
     * Builds a kind 1 map whose two targets are identical: START when startPosition is 0,
     * otherwise time 0 at that position.
     */
    public SeekMapImpl(long durationUs, long startPosition) {
        this.kind = 1;
        this.durationUs = durationUs;
        SeekTarget seekTarget;
        if (startPosition == 0L) {
            seekTarget = SeekTarget.START;
        } else {
            seekTarget = new SeekTarget(0L, startPosition);
        }
        this.delegate = new SeekTargets(seekTarget, seekTarget);
    }

    public SeekMapImpl(int kind, long durationUs, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        // Only kind 0 asks the table, and every other kind returns the stored field.
        switch (this.kind) {
            case 0:
                return ((SampleSeekTable) this.delegate).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    @Override
    public final SeekTargets getSeekPoints(long timeUs) {
        int kind = this.kind;
        // For kind 0 this field is not a duration but a byte offset added to every position taken
        // from the table.
        long offset = this.durationUs;
        Object obj = this.delegate;
        switch (kind) {
            case 0:
                SampleSeekTable seekTable = (SampleSeekTable) obj;
                ObjectPair seekIndex = seekTable.seekIndex;
                String tag = MediaUtil.tag;
                // Converts the time to a sample index clamped to [0, totalSamples-1]. For example,
                // 44100 Hz at 500000 µs gives sample 22050.
                long targetSample = Math.max(0L, Math.min(seekTable.sampleRate * timeUs / 1000000L, seekTable.totalSamples - 1L));
                long[] samples = (long[]) seekIndex.first;
                // Finds the last table entry at or before the target. A result of -1 means there
                // is none and maps to sample 0 at offset 0.
                int found = MediaUtil.binarySearchFloor(samples, targetSample, false);
                long foundSample = found == -1 ? 0L : samples[found];
                long[] offsets = (long[]) seekIndex.second;
                long foundOffset = found != -1 ? offsets[found] : 0L;
                int sampleRate = seekTable.sampleRate;
                long seekTimeUs = foundSample * 1000000L / sampleRate;
                SeekTarget seekTarget = new SeekTarget(seekTimeUs, foundOffset + offset);
                // An exact time hit, or landing on the last entry, returns the same target twice.
                // Otherwise the next table entry becomes the second target, so the pair brackets
                // the time.
                if (seekTimeUs != timeUs && found != samples.length - 1) {
                    int next = found + 1;
                    long nextSample = samples[next];
                    long nextOffset = offsets[next];
                    return new SeekTargets(seekTarget, new SeekTarget(nextSample * 1000000L / sampleRate, offset + nextOffset));
                }
                return new SeekTargets(seekTarget, seekTarget);
            case 1:
                return (SeekTargets) obj;
            default:
                CompositeSeekMap compositeSeekMap = (CompositeSeekMap) obj;
                // seekMaps[0] is read unconditionally, so an empty array throws. The result is the
                // child answer whose first target has the smallest position, and ties keep the
                // earlier child.
                SeekTargets result = compositeSeekMap.seekMaps[0].getSeekPoints(timeUs);
                for (int i = 1; i < compositeSeekMap.seekMaps.length; i++) {
                    SeekTargets candidate = compositeSeekMap.seekMaps[i].getSeekPoints(timeUs);
                    SeekTarget candidateFirst = candidate.first;
                    SeekTarget resultFirst = result.first;
                    if (candidateFirst.position < resultFirst.position) {
                        result = candidate;
                    }
                }
                return result;
        }
    }

    @Override
    public final boolean isSeekable() {
        switch (this.kind) {
            case 1:
                return false;
            default:
                return true;
        }
    }
}
