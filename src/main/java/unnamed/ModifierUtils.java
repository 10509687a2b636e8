package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier and composable-lambda helpers of TutorialScreens. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** modifier.blur(radius.dp, edgeTreatment). */
    public static Modifier blur(Modifier modifier, float radius, Object edgeTreatment) {
        return TutorialUi.blurModifier(modifier, radius, edgeTreatment);
    }

    /**
     * rememberComposableLambda(key, tracked = true, block); block is a ComposableBlock or a compiled composable lambda.
     * A ComposableBlock's content is itself a ComposableLambda, which answers every arity; the remembered lambda casts
     * its block to the one arity it is invoked with, which Kotlin checks by the first function interface it finds, so
     * the content goes in through a single-arity adapter.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, ComposerRuntime runtime) {
        Object content = block instanceof ComposableBlock ? ComposableArity.adapt((ComposableBlock) block) : block;
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, content, runtime.composer, 0);
        runtime.refresh();
        return lambda;
    }

    /** materializeModifier: resolves composed modifiers and composition-local reads against composer. */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.alpha(alpha). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
