// Stands for camera-pipe's Camera2Backend: its active camera controllers and device manager (CoroutineTask2).
package unnamed

class Camera2Backend {
    @JvmField
    val lock = Any()

    @JvmField
    val activeCameras = ArrayList<CameraController>()

    @JvmField
    val deviceManager = DeviceManager()

    class DeviceManager {
        @JvmField
        val cameraGraph = Graph()

        @JvmField
        val closeRequests = Requests()
    }

    class Graph {
        @JvmField
        val state = State()
    }

    class State {
        @JvmField
        val shutdownSignal: Any = CompletableValueImpl()
    }

    class Requests {
        @JvmField
        val channel: Any = BufferedChannel()
    }
}
