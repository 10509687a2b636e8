/*
 * A one-argument callback whose kind chooses what it does with the value and the stored flag. It
 * can set a toggle key on a provider scope, paint a draw scope, copy an extra item, or shift a
 * layer vertically.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** The kinds of StyleLambda that nothing in the build constructs, moved here unchanged. */
public final class StyleLambda2 implements Function1 {
	public final int kind;
	public final boolean flag;

	public StyleLambda2(int kind, boolean flag) {
		this.kind = kind;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object value) {
		switch(this.kind) {
		case 0: {
			ProviderScope p = (ProviderScope)value;
			// getClass() throws a NullPointerException on a null value before any work is done.
			p.getClass();
			JobKeys.TOGGLE_KEY.set(p, this.flag);
			return Unit.INSTANCE;
		}
		case 2: {
			DrawScope drawScope = (DrawScope)value;
			drawScope.getClass();
			if(this.flag) {
				// When the flag is set, the scope is filled with a two-stop gradient between the
				// palette's start and end colours; otherwise it is filled with one fixed colour.
				ColorAlpha[] colors = new ColorAlpha[]{new ColorAlpha(ColorPalette.gradientStart()), new ColorAlpha(ColorPalette.gradientEnd())};
				DrawScope.drawWithBrush(drawScope, EmptySlot.gradient(CollectionUtils2.listOf(colors), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 0, 126);
			}
			else {
				DrawScope.drawWithColor(drawScope, PreferenceKeys.color(0xFF3A3A3CL), 0L, 0L, 0.0f, 0, 126);
			}
			return Unit.INSTANCE;
		}
		case 3: {
			ExtraItem extraItem = (ExtraItem)value;
			extraItem.getClass();
			// The copy carries the flag and is stamped with the current wall-clock time in
			// milliseconds.
			return ExtraItem.copy(extraItem, null, null, this.flag, System.currentTimeMillis(), 23);
		}
		// Every kind other than 0, 2 and 3 lands here, and the value must then be a LayerScope or
		// the cast throws.
		default: {
			LayerScope layer = (LayerScope)value;
			layer.getClass();
			// With a density of 2.0, a set flag moves the layer to -12, that is up by six density
			// units; an unset flag puts it back at 0.
			layer.setOffsetY(this.flag ? -6 * layer.density.get() : 0.0f);
			return Unit.INSTANCE;
		}
		}
	}
}
