package unnamed;

/** A text with a selection range in it. */
public final class TextWithRange {
    public final StyledText text;
    public final RangeValue range;

    public TextWithRange(StyledText text, RangeValue range) {
        this.text = text;
        this.range = range;
    }
}
