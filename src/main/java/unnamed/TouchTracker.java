package unnamed;

import android.view.MotionEvent;

import java.util.ArrayDeque;

public final class TouchTracker {
    public final ArrayDeque pendingEvents = new ArrayDeque<>();
    public VelocityEstimator velocityTracker = new VelocityEstimator();
    public MotionEvent lastEvent;

    public TouchTracker() {
    }
}
