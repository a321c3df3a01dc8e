/*
 * Declares a lookup that turns a name into a ResolvedEntry through resolve.
 */
package unnamed;

public interface Resolver {
    ResolvedEntry resolve(String name);
}
