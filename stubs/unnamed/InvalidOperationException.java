// Stands for a mobile ads SDK internal (not served): the failure of an unknown warm-up operation.
package unnamed;

public final class InvalidOperationException extends RuntimeException {
}
