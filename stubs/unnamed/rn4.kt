// Stand-in for a library internal that VideoCallCoroutine's library cases name (kotlinx.coroutines mutex internals); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

import kotlin.coroutines.Continuation

object rn4 {
    fun i(block: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")

    /** Glide's size check (BitmapTarget): each side above 0 or Target.SIZE_ORIGINAL (Integer.MIN_VALUE). */
    @JvmStatic
    fun C(width: Int, height: Int): Boolean =
        (width > 0 || width == Int.MIN_VALUE) && (height > 0 || height == Int.MIN_VALUE)
}
