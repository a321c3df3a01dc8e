/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public final class UnsupportedStateException extends RuntimeException {
    public UnsupportedStateException(String str) {
        super(str);
    }
}
