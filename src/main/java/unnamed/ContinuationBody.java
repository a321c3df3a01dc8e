package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function run that a ContinuationImpl resumes.
 */
public interface ContinuationBody {
    Object run(Object input, Continuation continuation);
}
