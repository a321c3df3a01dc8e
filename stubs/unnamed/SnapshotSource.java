// Stands for a library internal as SequenceFilter reads it: the current snapshot (the copy names it ValueSource, which in
// the build is another type: a settings source).
package unnamed;

public interface SnapshotSource {
    SequenceValue snapshot();
}
