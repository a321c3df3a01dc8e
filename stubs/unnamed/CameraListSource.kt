// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

/** The camera-id list as a flow; cachedIds holds the last list read, under lock. */
class CameraListSource(@JvmField val managerProvider: InstanceProvider, @JvmField val threads: CameraThreads) {
    @JvmField
    val lock = Any()

    @JvmField
    var cachedIds: List<String>? = null

    /** Reads the ids from the camera manager; null when it fails. */
    fun queryCameraIds(): List<String>? {
        val ids = try {
            (managerProvider.get() as CameraManager).cameraIdList.toList()
        } catch (e: Exception) {
            return null
        }
        synchronized(lock) {
            cachedIds = ids
        }
        return ids
    }

    companion object {
        @JvmStatic
        fun emitIds(scope: ProducerScope<Any?>, ids: List<String>) {
            scope.trySend(ids)
        }
    }
}
