/*
 * Chooses the size animation for a visibility transition segment from the owning object's enter or
 * exit transition, and falls back to a shared default.
 */
package unnamed;

public final class VisibilityTargetLambda extends LambdaBase implements UnaryFunction {
    final VisibilityOwner this$0;

    public VisibilityTargetLambda(VisibilityOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionSegment segment = (TransitionSegment) obj;
        VisibilityState preEnter = VisibilityState.PreEnter;
        VisibilityState visible = VisibilityState.Visible;
        // A PreEnter-to-Visible segment uses the enter spec's size change, a Visible-to-PostExit
        // segment uses the exit spec's, and any other segment uses the default.
        boolean entering = segment.isTransitioning(preEnter, visible);
        SizeAnimation animation = null;
        if (entering) {
            SizeChange sizeChange = ((EnterTransitionSpec) this.this$0.enterTransition).data.sizeChange;
            if (sizeChange != null) {
                animation = sizeChange.animationSpec;
            }
        } else if (segment.isTransitioning(visible, VisibilityState.PostExit)) {
            SizeChange sizeChange = ((ExitTransitionSpec) this.this$0.exitTransition).data.sizeChange;
            if (sizeChange != null) {
                animation = sizeChange.animationSpec;
            }
        } else {
            animation = VisibilityDefaults.DEFAULT_SIZE_ANIMATION;
        }
        // A transition with no size change, or with a null animationSpec, also falls back to
        // DEFAULT_SIZE_ANIMATION.
        if (animation == null) {
            return VisibilityDefaults.DEFAULT_SIZE_ANIMATION;
        }
        return animation;
    }
}
