/*
 * Passes each key/value pair on to a sink. When the first key ordered after FIRST arrives, the
 * snapshot source's current value is emitted under FIRST before that pair.
 */
package unnamed;

public final class SequenceFilter extends PairConsumer {
    public final SnapshotSource downstream;
    public final SequenceSink source;
    /**
     * The flag is never reset, so the snapshot goes out at most once. Keys equal to or ordered
     * before FIRST pass through without setting it.
     */
    public boolean sentFirst;

    public SequenceFilter(SnapshotSource valueSource, SequenceSink sequenceSink) {
        super(8);
        this.downstream = valueSource;
        this.source = sequenceSink;
        this.sentFirst = false;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        SequenceKey key = (SequenceKey) obj;
        SequenceValue value = (SequenceValue) obj2;
        // Before the first key past FIRST, emit the current snapshot under FIRST once.
        if (!this.sentFirst) {
            if (key.compareTo(SequenceKey.FIRST) > 0) {
                this.sentFirst = true;
                SequenceValue snapshot = this.downstream.snapshot();
                this.source.emit(SequenceKey.FIRST, snapshot);
            }
        }
        this.source.emit(key, value);
    }
}
