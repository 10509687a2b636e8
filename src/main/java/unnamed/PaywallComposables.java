package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import unnamed.paywallkt.PaywallContents;
import unnamed.paywallkt.PaywallUi;

/**
 * The paywall's buttons and its fixed contents. The default masks follow material3 Button and TextButton
 * (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content): a set
 * bit, or a null argument, takes the default.
 */
public final class PaywallComposables {
    /** The yearly gift badge's info popup: SettingsScreenContent's variant 22 (the gift's support text). */
    public static final ComposableContent giftInfoContent = ComposableContent.of(ComposableLambdaKt.composableLambdaInstance(-1151431538, false,
            new SettingsScreenContent(22)));
    /** The paid view's support row: SettingsScreenContent's variant 23 (support badge, label, chevron). */
    public static final ComposableContent manageRowContent = ComposableContent.of(ComposableLambdaKt.composableLambdaInstance(-1151431537, false,
            new SettingsScreenContent(23)));
    /** The availability card's button label. */
    public static final ComposableContent acknowledgeContent = new ComposableContent(PaywallContents.acknowledge());
    /** The paid view's title-bar button label: SettingsScreenContent's variant 21 ("Done"). */
    public static final ComposableContent manageButtonContent = ComposableContent.of(ComposableLambdaKt.composableLambdaInstance(-1151431539, false,
            new SettingsScreenContent(21)));
    /** The comparison table's first header cell. */
    public static final ComposableContent featureHeaderContent = new ComposableContent(PaywallContents.featureHeader());
    /** The comparison table's premium header cell. */
    public static final ComposableContent premiumHeaderContent = new ComposableContent(PaywallContents.premiumHeader());

    private PaywallComposables() {
    }

    /** Button (filled). */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors, Object elevation,
            Object border, PaddingValues contentPadding, ComposableContent content, Composer composer, int changed, int mask) {
        PaywallUi.button(true, onClick, modifier, (mask & 4) != 0 || enabled, shape, colors, contentPadding, content, composer, 0);
    }

    /** TextButton. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            PaddingValues contentPadding, ComposableContent content, Composer composer, int changed, int mask) {
        PaywallUi.button(false, onClick, modifier, (mask & 4) != 0 || enabled, shape, colors, contentPadding, content, composer, 0);
    }
}
