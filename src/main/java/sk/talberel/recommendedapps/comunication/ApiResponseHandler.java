package sk.talberel.recommendedapps.comunication;

import org.json.JSONObject;

/**
 * Receives a successful answer of the media API on the main thread: its status, message and data object.
 */
public interface ApiResponseHandler {
    void requestSuccess(String status, String message, JSONObject objectData);
}
