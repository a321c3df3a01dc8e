/*
 * Declares a camera capture session's operations: building capture and reprocess requests from
 * templates or earlier results, and submitting single, burst, repeating and reprocess requests
 * with a SessionCallback. It also covers aborting captures and finishing the session. Submit
 * methods report acceptance as a boolean, while request builders, setTemplate and submitCapture
 * declare CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraSession extends SessionBase {
    boolean captureBurst(List requests, SessionCallback callback);
    void abortCaptures();
    boolean setUseCase(CameraUseCase useCase);
    CaptureRequest.Builder createCaptureRequest(int templateType) throws CameraAccessException;
    boolean setRepeatingBurst(ArrayList requests, SessionCallback callback);
    boolean submitRequests(ArrayList requests, SessionCallback callback);
    boolean submitReprocessRequest(ReprocessRequest request, ArrayList requests, SessionCallback callback);
    void finishSession();
    boolean submitCapture(CaptureRequestInfo request) throws CameraAccessException;
    String getCameraId();
    boolean startReprocessing(InputConfiguration config, ArrayList requests, SessionCallback callback);
    CaptureRequest.Builder createReprocessRequest(TotalCaptureResult result) throws CameraAccessException;
    void setTemplate(int template) throws CameraAccessException;
}
