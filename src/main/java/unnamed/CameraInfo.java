/*
 * Takes camera results, events, pauses and states; resets and returns its result.
 */
package unnamed;

public interface CameraInfo {
    void onResult(ResultData result);

    void onEvent(EventData event);

    void onPause();

    void onState(int state);

    void reset();

    ResultData getResult();
}
