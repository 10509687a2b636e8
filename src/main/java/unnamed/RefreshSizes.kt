package unnamed

/** Sizes of the sites screen's pull-to-refresh indicator, in dp. */
object RefreshSizes {
    /** The indicator's round container: material3's pull-to-refresh container size, 40 dp. */
    @JvmField val indicatorSize: Float = 40f
}
