/*
 * Compose content lambda that emits a padded column of three perk rows, bolt, globe and ad-block,
 * each labelled from a string resource and spaced by premiumState.itemSpacing. When the change
 * flags show nothing changed and the composer is skipping, the whole group is skipped instead of
 * re-emitted.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.compose.ComposeHelpers;

import kotlin.Unit;

import com.torrivo.android.R;

public final class PremiumGiftWelcomeLambda implements Invokable2 {
    public final float padding;
    public final PremiumDimensions premiumState;
    
    public PremiumGiftWelcomeLambda(final float padding, final PremiumDimensions premiumState) {
        this.padding = padding;
        this.premiumState = premiumState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int flags = (Integer)o2;
        // b is false only when the low two bits equal 2: flags 2 gives false, flags 3 gives true,
        // and the body is skipped only when b is false and getSkipping is true.
        final boolean b = (flags & 0x3) != 0x2;
        final int changed = flags & 0x1;
        final Composer composerImpl = (Composer)composer;
        if ((b || !composerImpl.getSkipping())) {
            Modifier modifier2 = androidx.compose.foundation.layout.d.q(ModifierCompanion.INSTANCE, this.padding);
            final androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            // The column policy spaces children by itemSpacing and aligns them to START.
            final MeasurePolicy a = ColumnMeasure.create(Arrangements.spacedBy(this.premiumState.itemSpacing), Alignments.START, composerImpl, 0);
            final int n = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            modifier2 = Modifier2Helper.materialize(composerImpl, modifier2);
            final ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            // startNode must pair with endNode below; when inserting, a node is created from
            // constructor, otherwise the existing node is reused.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.setValue(composerImpl, ComposeNodeSetters.measurePolicy, a);
            ComposeHelpers.setValue(composerImpl, ComposeNodeSetters.localMap, currentCompositionLocalMap);
            final ComposeNodeUpdater updater = ComposeNodeSetters.updater;
            // The key-hash updater runs on insert or when the remembered value differs from n,
            // keeping a reused node's hash current.
            if (composerImpl.getInserting() || !CommonFunctions.equalValues(composerImpl.rememberedValue(), n)) {
                Tags.createOrUpdate(n, composerImpl, n, updater);
            }
            ComposeHelpers.setValue(composerImpl, ComposeNodeSetters.modifier, modifier2);
            BillingUtils.renderPerkRow(PerkType.BOLT, ComposeHelpers.stringResource(R.string.premium_gift_welcome_benefit_servers, composerImpl), composerImpl, 6);
            // The globe row's text is formatted with the premium-fallback locations string as its
            // one argument.
            BillingUtils.renderPerkRow(PerkType.GLOBE, ComposeHelpers.stringResourceArgs(R.string.premium_gift_welcome_benefit_locations, new Object[] { ComposeHelpers.stringResource(R.string.subscription_paywall_compare_locations_premium_fallback, composerImpl) }, composerImpl), composerImpl, 6);
            BillingUtils.renderPerkRow(PerkType.AD_BLOCK, ComposeHelpers.stringResource(R.string.premium_gift_welcome_benefit_adblock, composerImpl), composerImpl, 6);
            composerImpl.endNode();
        }
        else {
            // Skipping jumps to the group end, leaving the previously emitted column unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
