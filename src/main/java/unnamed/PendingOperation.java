package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function process that a ResumeContinuation resumes.
 */
public interface PendingOperation {
    Object process(OperationInput input, Continuation continuation);
}
