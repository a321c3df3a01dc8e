// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

/** Items queued for processing: consumer runs with a session over channel, processor per item. */
class PruningQueue(
    @JvmField val channel: Any?,
    @JvmField val consumer: Any?,
    @JvmField val processor: Any?,
    @JvmField val onFinished: Any?
)
