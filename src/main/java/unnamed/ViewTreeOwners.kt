@file:JvmName("ViewTreeOwners")

package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The lifecycle owner set on this view or its nearest parent, or null. */
fun findLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

/** A parent job whose children fail on their own: one failed child cancels neither it nor the others. */
fun createCoroutineContext(): CompletableJob = SupervisorJob()
