/*
 * Source that, on top of BaseSource, builds a StateSnapshot from a boolean flag.
 */
package unnamed;

public interface StateSource extends BaseSource {

    StateSnapshot createState(boolean playerState);
}
