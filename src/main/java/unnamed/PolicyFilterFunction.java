/*
 * Filter that hands page resolution to the resolver supplied at construction and returns whatever
 * page it produces, in every branch.
 */
package unnamed;

import java.util.List;

public class PolicyFilterFunction extends BaseFilter {
    public final LambdaBase resolver;

    public PolicyFilterFunction(List list, UnaryFunction resolver) {
        super(list);
        this.resolver = (LambdaBase) resolver;
    }

    @Override
    public final ResolvedPage filter(PageContext pageContext) {
        pageContext.getClass();
        // The resolver's result is cast to ResolvedPage, so a resolver that returns any other type
        // fails with ClassCastException.
        ResolvedPage resolvedPage = (ResolvedPage) ((UnaryFunction) this.resolver).invoke(pageContext);
        if (!PageUtils.isUnresolved(resolvedPage)) {
            Declaration declaration = resolvedPage.getKind().getDeclaration();
            // A resolved page whose kind has a declaration with an option found by findOption is
            // returned at once.
            if (declaration != null && PageUtils.findOption(declaration) != null) {
                return resolvedPage;
            }
            if (!PageUtils.matches(resolvedPage, PageFlags.PRIMARY.getName())) {
                if (!PageUtils.matches(resolvedPage, PageFlags.SECONDARY.getName()) && !PageUtils.matches(resolvedPage, PageFlags.TERTIARY.getName())) {
                    PageUtils.matches(resolvedPage, PageFlags.QUATERNARY.getName());
                }
            }
        }
        return resolvedPage;
    }
}
