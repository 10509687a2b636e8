/*
 * Pending task that holds text content until completion clears it.
 */
package unnamed;

public final class TextHolder extends PendingTask {
    public TextContent content;

    @Override
    public final void onComplete() {
        this.content = null;
    }

    @Override
    public final String describe() {
        TextContent textContent = this.content;
        // Returns an empty string after onComplete or before content is set.
        return textContent == null ? "" : textContent.toString();
    }
}
