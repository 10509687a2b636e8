/*
 * Returns the Choreographer of the calling thread.
 */
package unnamed

import android.view.Choreographer

class ChoreographerProvider {
    fun get(): Choreographer {
        return Choreographer.getInstance()
    }
}
