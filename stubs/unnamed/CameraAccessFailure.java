// Stands for CameraX's camera access failure (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(String message) {
        super(message);
    }
}
