/*
 * Value type holding one verbatim string for text-to-speech; equality and hash depend on that
 * string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        super();
        this.verbatim = verbatim;
    }

    public final String getVerbatim() {
        return verbatim;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal only to another VerbatimTtsAnnotation with an equal string; verbatim must be
        // non-null, since equals and hashCode call methods on it.
        if (object instanceof VerbatimTtsAnnotation && this.verbatim.equals(((VerbatimTtsAnnotation) object).verbatim)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        // Builds VerbatimTtsAnnotation(verbatim=...) and appends the closing parenthesis.
        return HashUtils.appendField(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
