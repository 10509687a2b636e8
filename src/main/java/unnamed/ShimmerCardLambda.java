/*
 * Composable block that fills the list area with five loading cards through
 * SuggestedRulesParts.skeletonColumn. Each card is a Card block that calls
 * SuggestedRulesKt.loadingSkeleton with the ShimmerState this block was built with, so every card
 * gets that same instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The skeleton overlay's content: a column of loading cards sharing one shimmer. */
public final class ShimmerCardLambda implements Function2<Composer, Integer, Unit> {
    /** How many loading cards fill the list area. */
    private static final int CARD_COUNT = 5;
    private final Modifier modifier;
    private final int kind;
    private final ShimmerState shimmer;

    public ShimmerCardLambda(Modifier modifier, int kind, ShimmerState shimmer) {
        this.modifier = modifier;
        this.kind = kind;
        this.shimmer = shimmer;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A 2 in the low two bits of changed marks unchanged inputs; if the composer is also
        // skipping, the column's group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SuggestedRulesParts.skeletonColumn(modifier, CARD_COUNT, 16, t49.H(-1466150335, new Card(shimmer), composer), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** One loading card (a three-argument block: index, composer, changed). */
    static final class Card implements Function3<Object, Composer, Integer, Unit> {
        private final ShimmerState shimmer;

        /**
         * Holds the shimmer passed in from ShimmerCardLambda; a Card keeps no other state.
         */
        Card(ShimmerState shimmer) {
            this.shimmer = shimmer;
        }

        @Override
        public Unit invoke(Object index, Composer composer, Integer changed) {
            SuggestedRulesKt.loadingSkeleton(shimmer, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
