/*
 * Composes one of four button composables chosen by kind, handing each the current composer, the
 * stored action and the stored modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PairConsumer implements Function2 {
	public final int kind;
	public final Invokable action;
	public final LayoutModifier modifier;

	public PairConsumer(Invokable action, LayoutModifier modifier, int unused, int kind) {
		this.kind = kind;
		this.action = action;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changed) {
		ComposerScope composer = (ComposerScope)composerArg;
		((Integer)changed).intValue();
		// Kinds 0 and 1 pass changed flags built from 49, and kind 2 passes flags built from 1;
		// the incoming changed value is unboxed but not forwarded.
		switch(this.kind) {
		case 0: {
			AnimationSpecFactory.AnimatedAction(BuildersKt.changedFlags(49), composer, this.action, this.modifier);
			return Unit.INSTANCE;
		}
		case 1: {
			ConnectionHubComposables.HubAction(BuildersKt.changedFlags(49), composer, this.action, this.modifier);
			return Unit.INSTANCE;
		}
		case 2: {
			BackNavigationKt.BackNavigationButton(BuildersKt.changedFlags(1), composer, this.action, this.modifier);
			return Unit.INSTANCE;
		}
		// Any kind other than 0, 1 or 2, including negative ones, draws the custom rule button.
		default: {
			SuggestedRulesKt.addCustomRuleButton(BuildersKt.changedFlags(1), composer, this.action, this.modifier);
			return Unit.INSTANCE;
		}
		}
	}
}
