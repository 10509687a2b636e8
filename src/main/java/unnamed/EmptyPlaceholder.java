/*
 * A final subclass of uga that declares no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends uga {}
