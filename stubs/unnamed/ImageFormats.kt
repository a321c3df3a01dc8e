// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

object ImageFormats {
    /** The name of an ImageFormat constant, else the number. */
    @JvmStatic
    fun describe(format: Int): String = when (format) {
        0x23 -> "YUV_420_888"
        0x100 -> "JPEG"
        0x22 -> "PRIVATE"
        0x20 -> "RAW_SENSOR"
        else -> "UNKNOWN($format)"
    }
}
