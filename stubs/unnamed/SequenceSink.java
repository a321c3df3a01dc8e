// Stands for a library internal: where SequenceFilter emits each key and value.
package unnamed;

public interface SequenceSink {
    void emit(SequenceKey key, SequenceValue value);
}
