/*
 * A marker interface with no members, the type DelegatingBase keeps.
 */
package unnamed;

public interface Delegate {
}
