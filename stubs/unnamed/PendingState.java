// Stands for a library internal pending state DelegatingHandler case 19 starts with (unidentified;
// nothing reads it).
package unnamed;

public final class PendingState {
}
