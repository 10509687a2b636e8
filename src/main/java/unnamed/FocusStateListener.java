/*
 * Function object with two arguments whose caseId picks its behavior. Cases 0 and 1 match two
 * strings through NameMatcher. Every other case handles a focus change on a FocusTarget receiver.
 * That handler notifies the callback and pins or releases a focus handle. It also updates the
 * observer with the focused node and emits paired interaction events. The first constructor fixes
 * caseId at 2 for the FocusTarget path.
 */
package unnamed;

public final class FocusStateListener extends kh2 implements PairFunction {
    public final int caseId;

    public FocusStateListener(FocusTarget focusTarget) {
        // With arity 2 and caseId 2, the listener takes the default focus-change branch for this
        // target.
        super(2, 0, FocusTarget.class, focusTarget, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V");
        this.caseId = 2;
    }

    public FocusStateListener(int i, Object obj, Class cls, String str, String str2, int i2, int caseId) {
        super(i, i2, cls, obj, str, str2);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        d37 unit = d37.a;
        switch (i) {
            case 0:
                ((NameMatcher) this.receiver).getClass();
                return NameMatcher.matches((String) obj, (String) obj2);
            case 1:
                ((NameMatcher) this.receiver).getClass();
                return NameMatcher.matches((String) obj, (String) obj2);
            default:
                FocusStateSnapshot oldFocusState = (FocusStateSnapshot) obj;
                FocusStateSnapshot newFocusState = (FocusStateSnapshot) obj2;
                FocusTarget focusTarget = (FocusTarget) this.receiver;
                // Nothing happens unless the target is attached and the focused flag actually
                // flipped, so events that keep the same focus are ignored.
                if (focusTarget.attached) {
                   boolean newFocused = ((FocusStateValue) newFocusState).isFocused();
                   boolean oldFocused = ((FocusStateValue) oldFocusState).isFocused();
                   if (newFocused != oldFocused) {
                      kg2 onFocusChange = focusTarget.onFocusChange;
                      if (onFocusChange != null) {
                         onFocusChange.h(newFocused);
                      }
                      if (newFocused) {
                         // On gaining focus, a coroutine is launched in the node scope.
                         // Observation then fills the holder with a handle, which is acquired and
                         // kept as pinHandle until focus is lost.
                         g53.S(focusTarget.nodeScope(), null, null, new InvokeSuspendCoroutine(focusTarget, null), 3);
                         ErrorHolder holder = new ErrorHolder();
                         NodeObserver.observe(focusTarget, new DispatchLambda(holder, 14, focusTarget));
                         FocusHandle focusHandle = (FocusHandle) holder.element;
                         if (focusHandle != null) {
                            focusHandle.acquire();
                         }
                         focusTarget.pinHandle = focusHandle;
                         FocusNodeRef focusNodeRef = focusTarget.focusedNode;
                         // The observer is told about the focused node only while that node is
                         // still attached.
                         if (focusNodeRef != null && focusNodeRef.node().attached) {
                            z72 focusManager = focusTarget.findObserver();
                            if (focusManager != null) {
                               focusManager.R0(focusTarget.focusedNode);
                            }
                         }
                      } else {
                         // On losing focus, the pinned handle is released and cleared, and the
                         // observer is sent null.
                         FocusHandle focusAcquisitionHandle = focusTarget.pinHandle;
                         if (focusAcquisitionHandle != null) {
                            focusAcquisitionHandle.release();
                         }
                         focusTarget.pinHandle = null;
                         z72 focusManager2 = focusTarget.findObserver();
                         if (focusManager2 != null) {
                            focusManager2.R0(null);
                         }
                      }
                      // The refresh runs after the pin and observer updates, for both gain and
                      // loss.
                      FocusUtils.refresh(focusTarget);
                      x84 focusProperties = focusTarget.interactions;
                      if (focusProperties != null) {
                         w62 registeredFocusProperties = focusTarget.focusInteraction;
                         // An earlier interaction is removed before a new w62 is emitted. This
                         // keeps at most one registered and pairs each emission with one
                         // FocusRequesterRemoval.
                         if (newFocused) {
                            if (registeredFocusProperties != null) {
                               focusTarget.emit(focusProperties, new FocusRequesterRemoval(registeredFocusProperties));
                               focusTarget.focusInteraction = null;
                            }
                            w62 newRequester = new w62();
                            focusTarget.emit(focusProperties, newRequester);
                            focusTarget.focusInteraction = newRequester;
                         } else if (registeredFocusProperties != null) {
                            focusTarget.emit(focusProperties, new FocusRequesterRemoval(registeredFocusProperties));
                            focusTarget.focusInteraction = null;
                         }
                      }
                   }
                }
                return unit;
        }
    }
}
