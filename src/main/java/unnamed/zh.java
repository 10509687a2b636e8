package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

/**
 * The header content of the domains section (ProxyRuleComposables.showProxyRuleDomains): how many of the domains
 * in list are filled in (count, worked out by the section). Nothing is shown while the list is empty.
 */
public final class zh implements og2 {
    private final int count;
    private final List list;

    public zh(int count, List list) {
        this.count = count;
        this.list = list;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) != 2 || !composer.getSkipping()) {
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-1366104227);
                ProxyRuleParts.count(count, composer, 0);
            } else {
                composer.startReplaceGroup(-1365988514);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
