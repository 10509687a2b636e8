/*
 * Packs eleven no-argument actions, kinds 0 to 9 plus a default, into one class. Kind chooses
 * which action runs, and first and second hold its two inputs, whose types depend on kind. Kinds 4
 * and 9 return a Boolean and kinds 6 and 7 return a newly built object. The other kinds return
 * UnitValue.INSTANCE after their side effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiActionFunction implements NoArgFunction {
    
    public final int kind;
    public final Object first, second;

    public MultiActionFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 0 -> ((EventTarget) this.first).onEvent(this.second);
            case 1 -> {
                AtomicBoolean lock = (AtomicBoolean) this.first;
                NoArgFunction action = (NoArgFunction) this.second;
                // compareAndSet flips the flag only once, so the action runs at most once for this
                // AtomicBoolean, even across threads or other instances sharing it.
                if (lock.compareAndSet(false, true)) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 2 -> {
                AtomicBoolean lock = (AtomicBoolean) this.first;
                BooleanState state = (BooleanState) this.second;
                // Uses the same one-shot guard, but the action is read from state at call time, so
                // the action stored most recently runs.
                if (lock.compareAndSet(false, true)) {
                    ((NoArgFunction) state.getValue()).invoke();
                }
                
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                ValueSnapshot snap = (ValueSnapshot) this.first;
                BooleanState state = (BooleanState) this.second;
                // State is replaced only when id or tag differ, which avoids writing an equal
                // snapshot.
                if (!IdHelpers.equal(snap.id, ((ValueSnapshot) state.getValue()).id)
                        || !EqualityHelpers.equalOrBothNull(snap.tag, ((ValueSnapshot) state.getValue()).tag)) {
                    state.setValue(snap);
                }
                
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                ComposeStateGetter state = (ComposeStateGetter) this.first;
                NoArgFunction shouldFetch = (NoArgFunction) this.second;
                // shouldFetch is not invoked while the state is true, because && stops at the
                // first false operand.
                return !(Boolean) state.getValue() && (Boolean) shouldFetch.invoke();
            }
            case 5 -> {
                SingleArgFunction block = (SingleArgFunction) this.first;
                StateHolder value = (StateHolder) this.second;
                block.invoke(new HolderAction(value, 1));
            }
            case 6 -> {
                ValueHolder holder = (ValueHolder) this.first;
                PagerModel state = (PagerModel) this.second;
                PageValue current = (PageValue) holder.getValue();
                PageRequest req = new PageRequest((ValueFlow) state.config.source.getValue(), current);
                return new PageBinding(state, current, req);
            }
            case 7 -> {
                ViewSource source = (ViewSource) this.first;
                ViewConfig config = (ViewConfig) this.second;
                return new SourceAdapter(source, Defaults.DEFAULT, config);
            }
            case 8 -> ((ItemSink) this.first).addItem((ItemModel) this.second);
            case 9 -> {
                ListState state = (ListState) this.first;
                BooleanState flag = (BooleanState) this.second;
                // True when flag is false and items are pending or more than 80 are loaded. For
                // example, pending 0 with 81 loaded gives true, and pending 0 with 80 loaded gives
                // false.
                return !(Boolean) flag.getValue()
                        && (((MutableItemCount) state.counts.pending).count() > 0
                        || ((MutableItemCount) state.counts.loaded).count() > 80);
            }
            default -> {
                Tracker tracker = (Tracker) this.first;
                BooleanState state = (BooleanState) this.second;
                tracker.setState(4);
                state.setValue(Boolean.TRUE);
            }
        }
        
        return UnitValue.INSTANCE;
    }
}
