/*
 * Single-method factory that builds a c24 from an sp3 scope and a long.
 */
package unnamed;

public interface SourceFactory {
    c24 create(sp3 scope, long constraints);
}
