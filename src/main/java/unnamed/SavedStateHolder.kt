package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model kept in the activity's view model store, so the [holder] it carries survives
 * configuration changes along with the activity-retained part of the object graph.
 */
class SavedStateHolder(@JvmField val holder: ActivityLifecycleHolder) : ViewModel()
