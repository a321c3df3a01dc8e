// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

/** 1 supported, 2 unsupported, anything else unknown. */
class SupportResult(@JvmField val code: Int)
