// Stands for camera-pipe's camera error: where it came from, its code and cause (CoroutineTask2); CameraX's
// camera error, which CameraErrorState holds, is its code.
package unnamed

class CameraError(
    @JvmField val source: ErrorSource?,
    errorCode: CameraErrorCode,
    @JvmField val cause: Throwable?,
    @JvmField val flags: Int
) {
    @JvmField val code: Int = errorCode.code

    constructor(code: Int) : this(null, CameraErrorCode(code), null, 0)

    override fun equals(other: Any?): Boolean = other is CameraError && other.code == code

    override fun hashCode(): Int = Integer.hashCode(code)

    override fun toString(): String = "CameraError($code)"
}
