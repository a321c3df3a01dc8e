/*
 * Merges runs of list-change notifications into one pending event and forwards it to the wrapped
 * sf2 callback. The event type, position, count and payload fields hold that pending event. A call
 * of the same kind whose range meets the pending one widens it in place; any other call first
 * sends the pending event through flush() and then starts a new one. n is never batched: it
 * flushes and forwards at once. Callers must call flush() after the last change, or the final
 * merged event is never delivered.
 */
package unnamed;

public final class BatchingListUpdateCallback implements sf2 {
    // 0: nothing pending, 1: s, 2: D, 3: k.
    public int eventType = 0;
    public int eventPosition = -1;
    public int eventCount = -1;
    public Object eventPayload = null;
    public final sf2 callback;

    public BatchingListUpdateCallback(sf2 sf2Var) {
        this.callback = sf2Var;
    }

    // Sends the pending merged event, if any, to the wrapped callback.
    public final void flush() {
        int i = this.eventType;
        if (i == 0) {
            return;
        }
        sf2 sf2Var = this.callback;
        if (i == 1) {
            sf2Var.s(this.eventPosition, this.eventCount);
        } else if (i == 2) {
            sf2Var.D(this.eventPosition, this.eventCount);
        } else if (i == 3) {
            sf2Var.k(this.eventPosition, this.eventPayload, this.eventCount);
        }
        // Clearing the payload drops the reference to the sent event's object, and type 0 marks
        // that nothing is pending.
        this.eventPayload = null;
        this.eventType = 0;
    }

    @Override
    public final void k(int i, Object obj, int i2) {
        int i3 = this.eventType;
        if (i3 == 3) {
            int i4 = this.eventPosition;
            int i5 = this.eventCount;
            // Merges only when the new range overlaps or touches the pending one and the payload
            // is the same object by identity. Example: pending position 5, count 3 (5..8); k(7, p,
            // 4) gives 7 <= 8 and 11 >= 5, so the position stays 5 and the count becomes max(8,
            // 11) - 5 = 6.
            if (i <= i4 + i5 && i + i2 >= i4 && obj == this.eventPayload) {
                this.eventPosition = Math.min(i, i4);
                this.eventCount = Math.max(i5 + i4, i2 + i) - this.eventPosition;
                return;
            }
        }
        flush();
        this.eventPosition = i;
        this.eventCount = i2;
        this.eventPayload = obj;
        this.eventType = 3;
    }

    @Override
    public final void n(int i, int i2) {
        flush();
        this.callback.n(i, i2);
    }

    @Override
    public final void D(int i, int i2) {
        int i3;
        // Merges when the pending position lies inside [i, i + i2]. Example: pending position 10,
        // count 2; D(8, 3) finds 10 >= 8 and 10 <= 11, so the count becomes 5 and the position
        // moves to 8.
        if (this.eventType == 2 && (i3 = this.eventPosition) >= i && i3 <= i + i2) {
            this.eventCount += i2;
            this.eventPosition = i;
            return;
        }
        flush();
        this.eventPosition = i;
        this.eventCount = i2;
        this.eventType = 2;
    }

    @Override
    public final void s(int i, int i2) {
        int i3;
        // Merges when the new position lies inside [position, position + count]; the position then
        // stays at the pending one. Example: pending 4, count 2; s(6, 3) gives count 5 at position
        // 4.
        if (this.eventType == 1 && i >= (i3 = this.eventPosition)) {
            int i4 = this.eventCount;
            if (i <= i3 + i4) {
                this.eventCount = i4 + i2;
                this.eventPosition = Math.min(i, i3);
                return;
            }
        }
        flush();
        this.eventPosition = i;
        this.eventCount = i2;
        this.eventType = 1;
    }
}
