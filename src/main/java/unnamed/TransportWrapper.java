/*
 * Adds no behavior; it only passes the delegate to DelegatingBase.
 */
package unnamed;

public final class TransportWrapper extends DelegatingBase {
    public TransportWrapper(Delegate delegate) {
        super(delegate);
    }
}
