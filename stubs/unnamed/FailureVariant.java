package unnamed;

/** Stand-in for the failure state kind 5 of the app's merged coroutine compares against. */
public class FailureVariant extends FailureBase {
    public FailureVariant(int sequence) {
        super(sequence);
    }
}
