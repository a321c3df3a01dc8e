// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) and CallbackDispatcher case 24 call it: a group of camera output streams,
// configured on a camera with its OutputSpec; nothing in the app starts those cases.
package unnamed

abstract class OutputGroup(@JvmField val streams: Any?) {
    abstract fun configure(control: CameraControl, primary: Any?, secondary: Any?): Any?
}
