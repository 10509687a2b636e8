package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks of the sites list: the body of a section card (an entry: a group card for a
 * ProviderGroup, a detail card for a TargetHeader) and the restarts of TargetList, Caption and
 * ProviderDetails.
 */
final class SitesLambdas implements Function2<Composer, Integer, Unit> {
    private static final int SECTION = 0;
    private static final int DETAILS = 1;
    private static final int CAPTION = 2;
    private static final int LIST = 3;

    private final int kind;
    private final Object subject;
    private final PlaceholderStyle style;
    private final boolean animated;
    private final Modifier modifier;
    private final int changed;

    /** The body of the section card of entry. */
    SitesLambdas(TargetItem entry, PlaceholderStyle style, boolean animated) {
        this(SECTION, entry, style, animated, null, 0);
    }

    /** Restart of TargetList(modifier, animated, targets). */
    SitesLambdas(Modifier modifier, boolean animated, List targets, int changed) {
        this(LIST, targets, null, animated, modifier, changed);
    }

    /** Restart of Caption(countryCode, style, animated); kind is 2. */
    SitesLambdas(String countryCode, PlaceholderStyle style, boolean animated, int changed, int kind) {
        this(kind, countryCode, style, animated, null, changed);
    }

    /** Restart of ProviderDetails(providerInfo, style, animated); kind is 1. */
    SitesLambdas(ProviderInfo providerInfo, PlaceholderStyle style, boolean animated, int changed, int kind) {
        this(kind, providerInfo, style, animated, null, changed);
    }

    private SitesLambdas(int kind, Object subject, PlaceholderStyle style, boolean animated, Modifier modifier,
            int changed) {
        this.kind = kind;
        this.subject = subject;
        this.style = style;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        switch (kind) {
            case SECTION:
                section(composer, changedArg);
                break;
            case DETAILS:
                SitesScreenKt.ProviderDetails((ProviderInfo) subject, style, animated, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case CAPTION:
                SitesScreenKt.Caption((String) subject, style, animated, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                SitesScreenKt.TargetList(modifier, animated, (List) subject, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    private void section(Composer composer, int changedArg) {
        // Nothing here changes between runs but the captured values, so an unchanged call is skipped.
        if ((changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (subject instanceof ProviderGroup) {
            SitesScreenKt.ProviderSummary((ProviderGroup) subject, style, animated, composer, 0);
        } else if (subject instanceof TargetHeader) {
            SitesScreenKt.ProviderDetails(((TargetHeader) subject).group, style, animated, composer, 0);
        }
    }
}
