/*
 * Keeps one Delegate, fixed at construction and never replaced.
 */
package unnamed;

public class DelegatingBase {
    public final Delegate delegate;

    public DelegatingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
