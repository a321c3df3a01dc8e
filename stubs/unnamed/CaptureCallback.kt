// Stands for camera-pipe's capture callback (CoroutineTask2).
package unnamed

interface CaptureCallback
