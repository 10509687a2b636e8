package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The leading icons of the gift receipt's time row: connections made, connections left, connected time. */
public final class IconSlots {
    /** Connections made so far: the globe. */
    public static final ActionSlot countIcon = new ActionSlot(-1183349187, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        GiftReceiptUi.GlobeIcon(changed, composer);
        return Unit.INSTANCE;
    }, false);

    /** Connections still to make towards the target: the crosshair. */
    public static final ActionSlot remainingIcon = new ActionSlot(-1183349188, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        GiftReceiptUi.CrosshairIcon(changed, composer);
        return Unit.INSTANCE;
    }, false);

    /** Connected time: the clock. */
    public static final ActionSlot durationIcon = new ActionSlot(-1183349189, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        GiftReceiptUi.ClockIcon(changed, composer);
        return Unit.INSTANCE;
    }, false);

    private IconSlots() {
    }
}
