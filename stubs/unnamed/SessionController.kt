// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

/** A session controller: state.sessionProvider yields the current CaptureSessionHolder. */
class SessionController(@JvmField val state: State) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    class State(@JvmField val sessionProvider: Any?)
}
