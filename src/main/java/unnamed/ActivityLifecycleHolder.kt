package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras of the activity that owns the retained component, so a saved state
 * handle can be made from them. It outlives configuration changes (the retained view model keeps
 * it); the activity sets [activity] on create and clears it on destroy.
 *
 * [started] is false when the holder was made without extras, that is for an activity that is
 * not a ComponentActivity; such a holder must never be given extras.
 */
class ActivityLifecycleHolder(extras: CreationExtras?) {
    @JvmField
    var activity: CreationExtras? = extras

    @JvmField
    val started: Boolean = extras != null
}
