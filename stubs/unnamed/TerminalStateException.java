// Stands for a mobile ads SDK internal (not served): a status failure PackageHashFunction throws.
package unnamed;

public final class TerminalStateException extends RuntimeException {
    public TerminalStateException(String message) {
        super(message);
    }
}
