/*
 * Interface that adds nothing beyond what TypeMarker declares.
 */
package unnamed;

public interface MarkerInterface extends TypeMarker {}
