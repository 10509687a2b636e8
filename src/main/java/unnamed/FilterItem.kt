package unnamed

/**
 * A DNS filter list as the filter sheet's row handlers (ResponseHandler cases 9 and 10) read it: its [id]. The
 * sheet's list entries are filter items.
 */
open class FilterItem(@JvmField val id: String)
