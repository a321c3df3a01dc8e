// Stands for camera-pipe's camera error: where it came from, its code and cause (CoroutineTask2).
package unnamed

class CameraError(
    @JvmField val source: ErrorSource,
    @JvmField val code: CameraErrorCode,
    @JvmField val cause: Throwable?,
    @JvmField val flags: Int
)
