package unnamed;

/** Stand-in for a library failure state ordered by sequence (kind 5 of the app's merged coroutine). */
public class FailureBase {
    public final int sequence;

    public FailureBase(int sequence) {
        this.sequence = sequence;
    }
}
