// Stands for the input ActionRunnable case 1 converts for its ResultSink (a library internal, not
// identified, not served).
package unnamed;

public interface FutureInput {
}
