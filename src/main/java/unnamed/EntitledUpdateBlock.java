package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import unnamed.ScreenStates.ha4;

/**
 * The graphics layer of a row of the filter bar's country popup (CountryListItemLambda): the popup grows out of the
 * header that shows the current country, so while it is open the current country's row is drawn whole and the other
 * rows fade in with the morph progress; while it closes back into the header, every row fades out with it.
 */
public final class EntitledUpdateBlock implements kg2 {
    private final vn morphProgress;
    private final String country;
    private final String current;
    private final ha4 open;

    public EntitledUpdateBlock(vn morphProgress, String country, String current, ha4 open) {
        this.morphProgress = morphProgress;
        this.country = country;
        this.current = current;
        this.open = open;
    }

    @Override
    public Object h(Object p1) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p1;
        boolean standsForHeader = country.equals(current) && Boolean.TRUE.equals(open.getValue());
        float progress = Math.max(0.0F, Math.min(1.0F, ((Number) morphProgress.animatable.getValue()).floatValue()));
        scope.setAlpha(standsForHeader ? 1.0F : progress);
        return kotlin.Unit.INSTANCE;
    }
}
