package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function that a SuspendingContinuation resumes.
 */
public interface SuspendOwner {
    Object resume(Continuation continuation);
}
