package unnamed;

/** Changes how a text field's text is shown (a mask, a format) without changing the text. */
public interface TextTransformation {
    StyledText filter(StyledText text);
}
