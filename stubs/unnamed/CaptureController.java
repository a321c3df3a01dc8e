package unnamed;

import java.util.Map;

import kotlinx.coroutines.Job;

/** Stand-in for CameraX camera-pipe's capture request controller (not served). */
public interface CaptureController {
    Job submitParameters(Map parameters, SubmitMode mode, RequestOptions options);
}
