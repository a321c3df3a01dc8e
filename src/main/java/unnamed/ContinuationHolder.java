package unnamed;

public interface ContinuationHolder
extends CoroutineElement {
}
