package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Weights of the sites screen's text roles. */
public final class TextWeight {
    /** Body text: counts, captions, the empty state. */
    public static final TextWeight BODY = new TextWeight(FontWeight.Companion.getNormal());
    /** Names of groups and entries. */
    public static final TextWeight TITLE = new TextWeight(FontWeight.Companion.getSemiBold());
    /** The service links (website, app). */
    public static final TextWeight LINK = new TextWeight(FontWeight.Companion.getMedium());

    public final FontWeight fontWeight;

    private TextWeight(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
}
