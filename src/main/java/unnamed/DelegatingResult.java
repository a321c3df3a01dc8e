/*
 * Holds one ResultDelegate, set in the constructor and never replaced.
 */
package unnamed;

public class DelegatingResult {
    public final ResultDelegate delegate;

    public DelegatingResult(ResultDelegate delegate) {
        this.delegate = delegate;
    }
}
