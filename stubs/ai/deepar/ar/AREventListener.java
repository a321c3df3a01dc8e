// Stands for the DeepAR SDK's AREventListener: the renderer's callbacks this stand-in gives.
package ai.deepar.ar;

public interface AREventListener {
    void initialized();

    void effectSwitched(String slot);

    void shutdownFinished();
}
