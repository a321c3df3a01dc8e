// Stand-in for a library internal that BackgroundTaskCoroutine's kind 0 names (CameraX camera-pipe camera opening); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

abstract class CameraOpener {
    /** The camera manager it opens cameras with (CoroutineTask2 case 2). */
    open val manager: Any? = null
}
