// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

/** A feature-combination query: its session config. */
class FeatureQuery(@JvmField val config: Config) {
    class Config(@JvmField val outputs: Any?, @JvmField val sessionParameters: Any?)
}
