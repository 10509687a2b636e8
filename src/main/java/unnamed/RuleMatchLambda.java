package unnamed;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The steps that turn a site's existing rules into the package names they already route (the panel keeps
 * those apps out of its installed-apps list): kind 4 keeps app rules, 5 marks rules without a value (the
 * filterNot step drops them), 6 splits a value into its package names (comma separated), 7 trims and
 * lower-cases a name, 8 keeps non-empty names.
 */
@SuppressWarnings("rawtypes")
public final class RuleMatchLambda implements Function1 {
    private final int kind;

    public RuleMatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                return qh6.r(((SiteRuleEntry) value).type, "app");
            case 5:
                return hh6.K(((SiteRuleEntry) value).value);
            case 6:
                return Arrays.asList(((SiteRuleEntry) value).value.split(","));
            case 7:
                return hh6.e0((String) value).toString().toLowerCase(Locale.ROOT);
            default:
                return ((String) value).length() > 0;
        }
    }
}
