package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import dagger.MembersInjector
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Field injection for an activity, run when its context becomes available (at the start of
 * ComponentActivity.onCreate, before the activity's own onCreate body).
 *
 * The activity is its own component holder: its generated component (the activity component of
 * the object graph) sets the activity's injected fields through MembersInjector, and it is that
 * injector which checks and sets the activity's `injected` flag, so a second call injects nothing.
 */
class ContextAvailableListener(private val activity: ComponentActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val component = (activity as GeneratedComponentManager<*>).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        (component as MembersInjector<ComponentActivity>).injectMembers(activity)
    }
}
