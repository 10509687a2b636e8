package unnamed

import androidx.work.Logger

/** The log tag of constraint tracking, prefixed the way WorkManager prefixes its own tags. */
object ConstraintTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
