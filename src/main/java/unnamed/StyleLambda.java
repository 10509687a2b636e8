/*
 * For kind 1, copies a filter list state with the stored flag as the first copy argument; every
 * other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StyleLambda implements Function1 {
	public final int kind;
	public final boolean flag;

	public StyleLambda(int kind, boolean flag) {
		this.kind = kind;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object value) {
		switch(this.kind) {
		case 1: {
			FilterListState filterState = (FilterListState)value;
			filterState.getClass();
			// Mask 0x3FE has bits 1 to 9 set and bit 0 clear, which matches the single explicit
			// value passed here, the flag.
			return FilterListState.copy(filterState, this.flag, null, null, false, null, null, null, null, null, 0x3FE);
		}
		default: {
			// The other kinds stand in StyleLambda2 (excluded): nothing here builds them.
			throw new IllegalStateException("StyleLambda kind " + this.kind);
		}
		}
	}
}
