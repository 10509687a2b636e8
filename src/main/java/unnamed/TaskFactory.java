/*
 * Builds a Task from an input object and ImageOptions.
 */
package unnamed;

public interface TaskFactory {
    Task create(final Object data, final ImageOptions options);
}
