/*
 * Builds one line from StringPredicates.repeat(10, "H"), and that line twice joined by a newline.
 */
package unnamed;

public abstract class TextSeparators {
    public static final String separatorLine = StringPredicates.repeat(10, "H");
    public static final String doubleSeparatorLine = separatorLine + "\n" + separatorLine;
}
