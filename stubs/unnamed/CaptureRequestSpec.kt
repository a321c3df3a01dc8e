// Stands for camera-pipe's capture request (CoroutineTask2).
package unnamed

class CaptureRequestSpec
