package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * A composition local of the app's screens (staticCompositionLocalOf(defaultFactory)): a real Compose
 * ProvidableCompositionLocal, so composer.consume(holder) reads the nearest provided value and
 * holder.provides(value) provides one. Like staticCompositionLocalOf, a new value recomposes the whole provided
 * content rather than tracking its readers.
 */
public final class TextStyleHolder<T> extends ProvidableCompositionLocal<T> {
    public TextStyleHolder(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
