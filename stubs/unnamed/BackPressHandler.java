// Stands for Kotlin's Function1 as several library copies name it (UseCaseCameraConfig's camera
// graph factory, StateUpdateHandler, OnceCancelHandler's handler).
package unnamed;

public interface BackPressHandler {
    Object invoke(Object value);
}
