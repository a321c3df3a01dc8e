package unnamed;

/** Hears how saving a received file to the place the user picked goes. */
public interface ProgressTracker {
    void onSaveFailed(Exception error);

    void onSaved();

    void onSaveFinished();
}
