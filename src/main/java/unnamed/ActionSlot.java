package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda of the compiled Compose code: the runtime's ComposableLambdaImpl under its
 * source key, which starts its own restart group and recomposes only where the block it holds is
 * read. Compiled code builds it with (key, block, tracked) where the runtime takes (key, tracked,
 * block), and hands it on wherever a content lambda of no, one or two leading arguments is taken
 * (ComposeView.setContent, a Box or Row content, an item of a lazy list).
 */
public final class ActionSlot implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>,
        Function4<Object, Object, Composer, Integer, Unit> {
    /** The runtime's lambda; every call goes through it. */
    public final ComposableLambdaImpl lambda;

    public ActionSlot(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    /** The block's source key. */
    public final int getKey() {
        return this.lambda.getKey();
    }

    /** Replaces the block; the scopes that read the old one are invalidated. */
    public final void update(Object block) {
        this.lambda.update(block);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        this.lambda.invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object p1, Composer composer, Integer changed) {
        this.lambda.invoke(p1, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object p1, Object p2, Composer composer, Integer changed) {
        this.lambda.invoke(p1, p2, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /** Emits the slot's content: the same as invoke(composer, changed). */
    public final void render(Composer composer, int changed) {
        this.lambda.invoke(composer, changed);
    }

    /** Emits the slot's content: the same as invoke(composer, changed). */
    public final void Content(Composer composer, int changed) {
        this.lambda.invoke(composer, changed);
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): the slot is kept in the composition at
     * the caller's position, so it is the same object on every recomposition, and it takes the
     * latest block.
     */
    public static ActionSlot remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ActionSlot slot;
        if (remembered == Composer.Companion.getEmpty()) {
            slot = new ActionSlot(key, block, true);
            composer.updateRememberedValue(slot);
        } else {
            slot = (ActionSlot) remembered;
        }
        slot.update(block);
        return slot;
    }
}
