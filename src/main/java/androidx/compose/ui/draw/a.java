package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

/**
 * Draw modifiers (DrawModifierKt) under the short names the screens call.
 */
public final class a {
    private a() {
    }

    /** drawBehind(onDraw): draws behind the content. */
    public static Modifier a(Modifier modifier, Function1<? super DrawScope, kotlin.Unit> onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** drawWithCache(onBuildDrawCache): draw objects built once per size or state change. */
    public static Modifier b(Modifier modifier, Function1<? super CacheDrawScope, DrawResult> onBuildDrawCache) {
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }

    /** drawWithContent(onDraw): draws around the content, which onDraw draws with drawContent(). */
    public static Modifier c(Modifier modifier, Function1<? super ContentDrawScope, kotlin.Unit> onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
