/*
 * Builds the home screen as lazy list items and unlocks more sections as the integer level rises:
 * a search bar from level 1, an optional banner, a picked-for-you title and carousel from level 2,
 * a recent-and-locations title from level 3, and a locations area from level 4. The constructor
 * only captures the screen's data and callbacks. invoke reads them when the list content is built
 * and emits the items in that fixed order. Each section's content is a separate lambda object that
 * receives just the captured fields it needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class HomeLayoutContent implements Function1 {
    public final boolean hasSelection;
    public final Function1 emptyContent;
    public final boolean locationsLoading;
    public final List pickedItems;
    public final CarouselSource pickedContent;
    public final int level;
    public final List locations;
    public final String searchQuery;
    public final boolean showBanner;
    public final CarouselState pickedState;
    public final FocusRequester searchState;
    public final List recentItems;
    public final Set selectedIds;
    public final String sectionTitle;
    public final LazyListState recentRegistry;
    public final Invokable recentState;
    public final Invokable locationsState;
    public final List locationsItems;
    public final Function1 searchContent;
    public final boolean showUpperBanner;

    public HomeLayoutContent(int level, boolean showBanner, List recentItems, boolean locationsLoading, List locations, String searchQuery, Function1 searchContent, FocusRequester searchState, boolean showUpperBanner, CarouselState pickedState, CarouselSource pickedContent, List pickedItems, String sectionTitle, Set selectedIds, boolean hasSelection, Function1 emptyContent, LazyListState recentRegistry, Invokable recentState, Invokable locationsState, List locationsItems) {
        this.level = level;
        this.showBanner = showBanner;
        this.recentItems = recentItems;
        this.locationsLoading = locationsLoading;
        this.locations = locations;
        this.searchQuery = searchQuery;
        this.searchContent = searchContent;
        this.searchState = searchState;
        this.showUpperBanner = showUpperBanner;
        this.pickedState = pickedState;
        this.pickedContent = pickedContent;
        this.pickedItems = pickedItems;
        this.sectionTitle = sectionTitle;
        this.selectedIds = selectedIds;
        this.hasSelection = hasSelection;
        this.emptyContent = emptyContent;
        this.recentRegistry = recentRegistry;
        this.recentState = recentState;
        this.locationsState = locationsState;
        this.locationsItems = locationsItems;
    }


    // Adds the home sections that the current level unlocks.
    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope)receiver;
        // Throws NullPointerException when invoked with a null scope, rather than adding nothing.
        scope.getClass();
        int currentLevel = this.level;
        if(currentLevel >= 1) {
            // Each item gets a fixed string key, and these must stay distinct from each other and
            // from the location keys, since Compose rejects duplicate keys in one lazy list.
            LazyListBuilder.item(scope, "search", new ActionSlot(390695555, new SearchBarLambda(this.searchQuery, this.searchContent, this.searchState, 0), true), 2);
        }

        // The banner needs both the flag and a level of 1 or higher; showUpperBanner only goes
        // into the banner's content.
        if(this.showBanner && currentLevel >= 1) {
            LazyListBuilder.item(scope, "upper-banner", new ActionSlot(-1507638356, new BannerLambda(1, this.showUpperBanner), true), 2);
        }

        if(currentLevel >= 2) {
            LazyListBuilder.item(scope, "picked-for-you-title", HomeSectionSlots.PICKED_TITLE, 2);
            LazyListBuilder.item(scope, "picked-for-you-carousel", new ActionSlot(-889327628, new PickedCarouselLambda(this.pickedState, this.pickedContent, this.pickedItems, this.sectionTitle, this.selectedIds, this.hasSelection, this.emptyContent), true), 2);
        }

        // Level 3 shows the recent title only when recentItems is non-empty, while level 4 and
        // above show it even for an empty list; for example, level 3 with no recent items skips
        // it.
        if(currentLevel >= 3 && (!this.recentItems.isEmpty() || currentLevel >= 4)) {
            LazyListBuilder.item(scope, "recent-and-locations-title", new ActionSlot(550967914, new RecentTitleLambda(this.recentItems, this.sectionTitle, this.recentRegistry, currentLevel, this.emptyContent, this.recentState), true), 2);
        }

        if(currentLevel >= 4) {
            // Loading takes precedence over the list contents: while locationsLoading is true the
            // placeholder shows even if locations already holds entries.
            if(this.locationsLoading) {
                LazyListBuilder.item(scope, "locations-loading-list", new ActionSlot(-1021096946, new LocationsLoadingLambda(this.locationsState, this.locationsItems), true), 2);
            }
            else if(this.locations.isEmpty()) {
                LazyListBuilder.item(scope, "empty-locations", HomeSectionSlots.NO_LOCATIONS, 2);
            }
            else {
                int size = this.locations.size();
                // Adds one row per location through the count, key, content type and item content
                // arguments of LazyListScope.items, so the rows follow the list's current order
                // and size.
                scope.items(size, new ListKeyLambda(new ReplacementFunction(15), this.locations), new ListKeyLambda(2, this.locations), new ActionSlot(802480018, new LocationItemLambda(this.locations, this.sectionTitle, this.selectedIds, this.emptyContent, 0), true));
            }
        }

        return Unit.INSTANCE;
    }
}
