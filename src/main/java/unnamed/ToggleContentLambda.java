/*
 * Composable lambda that shows or deactivates its content according to nodeState.active. When the
 * flag is true it runs the content inside a reusable group. When it is false, it records a
 * deactivation on a change and skips the group otherwise; in both cases it ends the group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleContentLambda extends LambdaBase implements Function2 {

    final NodeState nodeState;
    final Function2 content;

    public ToggleContentLambda(NodeState state, Function2 function) {
        super(2);
        this.nodeState = state;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the second argument, checked by the composer, decide whether the
        // body runs; if not, skipping to the group end keeps the previous output.
        if (!((ComposerImpl) composer).shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            boolean isVisible = ((Boolean) this.nodeState.active.getValue()).booleanValue();
            Function2 function = this.content;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReusableGroup(Boolean.valueOf(isVisible));
            boolean changed = composerImpl.changed(isVisible);
            if (isVisible) {
                function.invoke(composer, 0);
            } else {
                // Deactivation needs a group that has emitted no nodes, so any node already
                // emitted is an error.
                if (composerImpl.groupNodeCount != 0) {
                    ComposerHelpers.runtimeError("No nodes can be emitted before calling dactivateToEndGroup");
                }
                // When not inserting, an unchanged hidden flag just skips the group, while a
                // change records a DeactivateGroupOperation, drops invalidations inside the
                // group's range and moves the reader past it.
                if (!composerImpl.inserting) {
                    if (!changed) {
                        composerImpl.skipGroup();
                    } else {
                        SlotTableReader reader = composerImpl.reader;
                        int i = reader.currentGroup;
                        int i2 = reader.currentEnd;
                        ChangeWriter writer = composerImpl.changeListWriter;
                        writer.getClass();
                        writer.realizeOperationLocation(false);
                        writer.changeList.operations.push(DeactivateGroupOperation.INSTANCE);
                        ComposerHelpers.removeRange(i, i2, composerImpl.invalidations);
                        composerImpl.reader.skipToGroupEnd();
                    }
                }
            }
            // Reuse mode ends once the reader's parent is the group where reuse started.
            if (composerImpl.reusing) {
                if (composerImpl.reader.parent == composerImpl.reusingGroup) {
                    composerImpl.reusingGroup = -1;
                    composerImpl.reusing = false;
                }
            }
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }
}
