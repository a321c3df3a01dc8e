// Stands for a library internal: a value SequenceFilter passes on.
package unnamed;

public interface SequenceValue {
}
