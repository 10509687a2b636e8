package unnamed

import android.content.res.Resources

/** Tells from the given resources whether a system bar sits on dark content (and so wants light icons). */
fun interface ResourceHolder {
    fun bind(resources: Resources): Boolean
}
