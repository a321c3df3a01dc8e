/*
 * Marker interface extending BaseCallback with no members of its own.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {
}
