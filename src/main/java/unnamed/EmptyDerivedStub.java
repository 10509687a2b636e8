/*
 * A final subclass of xx3 that declares no members of its own.
 */
package unnamed;

public final class EmptyDerivedStub extends xx3 {}
