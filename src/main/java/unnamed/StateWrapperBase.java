/*
 * Base class that keeps the one StateSource given at construction, for subclasses to read.
 */
package unnamed;

public class StateWrapperBase {
    public final StateSource source;

    public StateWrapperBase(StateSource source) {
        this.source = source;
    }
}
