/*
 * Element contract: type, content, resolved flag, and a copy taking new Params.
 */
package unnamed;

public interface ElementSpec {
    ResolvedPage getType();
    Content getContent();
    ElementSpec withParams(Params params);
    boolean isResolved();
}
