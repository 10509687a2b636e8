/*
 * Holds the arguments of one DnsFilterComposables.SubtitleText call so that, when Compose reruns
 * the invalidated scope, invoke composes SubtitleText again with the same text and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DnsFilterComposables.SubtitleText's restart lambda. */
public final class SubtitleRestarter implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final int changed;

    public SubtitleRestarter(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument is ignored. The stored changed flags get their lowest bit set and
        // pass through vj1.X before they reach SubtitleText.
        DnsFilterComposables.SubtitleText(text, modifier, composer, vj1.X(changed | 1));
        return Unit.INSTANCE;
    }
}
