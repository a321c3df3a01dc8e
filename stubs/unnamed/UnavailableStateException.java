// Stands for a mobile ads SDK internal (not served): a status failure PackageHashFunction throws.
package unnamed;

public final class UnavailableStateException extends RuntimeException {
    public UnavailableStateException(String message) {
        super(message);
    }
}
