/*
 * A marker interface with no members, used only to tag implementing types.
 */
package unnamed;

public interface TypeMarker {
}
