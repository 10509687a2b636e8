/*
 * Item that can copy itself with replacement resolved pages and provider selection.
 */
package unnamed;

import java.util.ArrayList;

public interface Copyable extends Item {
    Copyable copyWith(ResolvedPage resolvedPage, ArrayList resolvedPages, ResolvedPage resolvedPage2, ProviderSelection providerSelection);
}
