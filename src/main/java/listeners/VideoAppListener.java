package listeners;

/**
 * Told when a video app in the list is picked; the picked app is set as the screen's selected app
 * first.
 */
public interface VideoAppListener {
    void showOpeningApp(boolean skipDelay);
}
