/*
 * Holds the state of one running animation. The current value and the running flag sit in
 * observable state holders built with structural equality, while velocity and the frame times are
 * plain fields. cancelAnimation clears the running flag before it invokes the cancel callback.
 */
package unnamed;

public final class AnimationProgress {
    public final AnimationOwner converter;
    public final Object targetValue;
    public final long startTime;
    public final Invokable onCancel;
    public final MutableValue value;
    public MotionVector velocity;
    public long lastFrameTime;
    public long finishedTime;
    public final MutableValue running;

    public AnimationProgress(Object initialValue, AnimationOwner converter, MotionVector initialVelocity, long lastFrameTime, Object targetValue, long startTime, Invokable onCancel) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.startTime = startTime;
        this.onCancel = onCancel;
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        value = States.create(initialValue, policy);
        velocity = Vectors.copy(initialVelocity);
        this.lastFrameTime = lastFrameTime;
        // Starts at Long.MIN_VALUE rather than zero, so an unset finish time differs from any
        // frame time.
        finishedTime = Long.MIN_VALUE;
        running = States.create(Boolean.TRUE, policy);
    }

    public final void cancelAnimation() {
        running.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
