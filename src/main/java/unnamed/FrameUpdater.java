/*
 * Calls updateAnchorFrame with the anchor id and frame on the bound receiver, which invoke casts
 * to TutorialController.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The bound reference TutorialController::updateAnchorFrame. */
final class FrameUpdater extends CallableRef implements Function2<String, Rect, Unit> {
    FrameUpdater(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // CallableRef takes flags last, after the signature.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Unit invoke(String id, Rect frame) {
        ((TutorialController) getBoundReceiver()).updateAnchorFrame(id, frame);
        return Unit.INSTANCE;
    }
}
