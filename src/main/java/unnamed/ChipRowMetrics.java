package unnamed;

/**
 * One measurement of the recently used chips row: its extent in pixels along the row. The row
 * keeps the current and the last measurement, so its extent stays stable between measurements.
 */
public final class ChipRowMetrics {
    private final int extent;

    public ChipRowMetrics(int extent) {
        this.extent = extent;
    }

    public int extent() {
        return extent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChipRowMetrics && ((ChipRowMetrics) other).extent == extent;
    }

    @Override
    public int hashCode() {
        return extent;
    }
}
