// Stand-in for a library internal that BackgroundTaskCoroutine's kind 0 names (CameraX camera-pipe camera opening); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

import kotlin.coroutines.Continuation

class JoinCleanupLambda(val box: Box, val completion: Continuation<*>?, val kind: Int)
