package unnamed;

import androidx.compose.animation.core.Animatable;

/**
 * The filter bar popup's morph progress (the Animatable of Float that PopupAnimationSequence runs from 0, the
 * header's size, to 1, the open popup) under the short name the country popup's row (CountryListItemLambda) takes
 * it by; the row hands it to its graphics layer (EntitledUpdateBlock).
 */
public final class vn {
    @SuppressWarnings("rawtypes")
    public final Animatable animatable;

    @SuppressWarnings("rawtypes")
    public vn(Animatable animatable) {
        this.animatable = animatable;
    }
}
